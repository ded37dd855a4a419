package l4;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Decompiler name of androidx.viewbinding.ViewBindings; the arguments come id first.
public final class BindingUtils {
    private BindingUtils() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(@IdRes int id, @NonNull View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
