/*
 * Gives Java code static entry points to the image-loading helpers of ImageBindingsKt. Each method
 * passes its view, resource and placeholder through unchanged.
 */
package binding;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.ads2.ImageBindingsKt;

// Decompiler name of the app's image binding adapters (app/ads2/ImageBindings.kt).
public final class BindingAdaptersKt {
    /**
     * The constructor is private, so the holder class is never instantiated.
     */
    private BindingAdaptersKt() {
    }

    public static void loadAvatar(ImageView view, Object resource, @DrawableRes int placeholder) {
        ImageBindingsKt.loadAvatar(view, resource, placeholder);
    }

    public static void loadPlaceholder(ImageView view, Object resource, @DrawableRes int placeholder) {
        ImageBindingsKt.loadPlaceholder(view, resource, placeholder);
    }
}
