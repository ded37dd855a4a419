package l4;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Decompiler name of androidx.viewbinding.ViewBindings; the arguments come id first.
public final class ViewBindings {
    private ViewBindings() {
    }

    /** findChildViewById: the view with this id among rootView's children, or null. */
    @Nullable
    public static <T extends View> T a(@IdRes int id, @NonNull View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
