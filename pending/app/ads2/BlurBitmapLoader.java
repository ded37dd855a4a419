/*
 * Loads the image at url into a Bitmap through a com.bumptech.glide call chain, then runs it
 * through BitmapUtils.convert and, when applyBlur is set, SpreadFunctionKt.smoothGradient. The
 * constructor captures context, url and applyBlur, and create copies them into a fresh instance on
 * a new continuation. invoke runs that instance's invokeSuspend with Unit, which finishes without
 * suspending.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;

import com.music.player.power.SpreadFunctionKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import imaging.BitmapUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.music.player.power.SpreadFunctionKt$getBlurSmoothGradientBitmap$2", f = "SpreadFunction.kt", l = {}, m = "invokeSuspend")
public final class BlurBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean applyBlur;
    public final Context context;
    public final String url;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlurBitmapLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any loading starts.
        ResultKt.throwOnFailure(result);

        Bitmap bitmap = null;
        try {
            Context context = this.context;
            bitmap = (Bitmap) com.bumptech.glide.b_2.c(context).f(context).f().C(url).F().get();
            // A null load returns null at once, skipping conversion and blur.
            if (bitmap == null) {
                return null;
            }
            bitmap = BitmapUtils.convert(bitmap);
            // If smoothGradient throws, the catch below leaves the converted but unsmoothed bitmap
            // to be returned; if the load itself throws, null is returned.
            if (applyBlur) {
                bitmap = SpreadFunctionKt.smoothGradient(bitmap);
            }
        } catch (Exception e) {
        }

        // On failure the last successfully produced bitmap is returned
        return bitmap;
    }

    public BlurBitmapLoader(Context context, String url, boolean applyBlur, Continuation<? super BlurBitmapLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.url = url;
        this.applyBlur = applyBlur;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the captured fields and the new continuation are
        // used.
        String url = this.url;
        boolean applyBlur = this.applyBlur;
        return (Continuation<Unit>) (Continuation) new BlurBitmapLoader(this.context, url, applyBlur, (Continuation) continuation);
    }
}
