/*
 * Shows a short toast with the network_is_down string, looked up through
 * ContextHolder.appContext(). invoke ignores its scope argument, builds a fresh instance on the
 * given continuation and runs invokeSuspend with Unit. create builds the same kind of instance,
 * and the body finishes without suspending.
 */
package app.ads2;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.music.player.power.SpreadFunctionKt$networkDownTip$1", f = "SpreadFunction.kt", l = {}, m = "invokeSuspend")
public final class NetworkDownToast extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new NetworkDownToast((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown, so no toast appears for it.
        ResultKt.throwOnFailure(result);

        // The string is resolved on each run, so it follows the resources of the current
        // configuration, such as the locale.
        ToastUtils.showShort(androidx.activity.ContextHolder.appContext().getString(com.tunecho.music.R.string.network_is_down));
        return Unit.INSTANCE;
    }

    public NetworkDownToast(Continuation<? super NetworkDownToast> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NetworkDownToast((Continuation) continuation);
    }
}
