package app.ads2;

import com.blankj.utilcode.util.ToastUtils;

import continuation.Continuation2;
import core.Result;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.BinaryLambda;
import intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.music.player.power.SpreadFunctionKt$networkDownTip$1", f = "SpreadFunction.kt", l = {}, m = "invokeSuspend")
public final class NetworkDownToast extends SuspendLambda implements BinaryLambda {

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance and runs the body directly with Unit. The body never
        // suspends, so the toast is requested before invoke returns.
        return new NetworkDownToast((Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, and no toast is shown.
        Result.throwOnFailure(result);

        // The message is read from the string resource at the moment of the call.
        ToastUtils.c(androidx.activity.h0_2.F().getString(com.tunecho.music.R.string.network_is_down));
        return Unit.INSTANCE;
    }

    public NetworkDownToast(Continuation2<? super NetworkDownToast> continuation) {
        super(2, (Continuation2) continuation);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new NetworkDownToast((Continuation2) continuation);
    }
}
