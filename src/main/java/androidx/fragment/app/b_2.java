package androidx.fragment.app;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// R8 name of the app's fragment transaction (a BackStackRecord): b_2(fm) then show, hide, commit.
public final class b_2 {
    private final FragmentTransaction transaction;

    public b_2(@NonNull FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** show */
    public b_2 m(@NonNull Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** hide */
    public b_2 j(@NonNull Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** remove */
    public b_2 k(@NonNull Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** The add operation (opcmd 1): add(containerViewId, fragment, tag). */
    public void c(@IdRes int containerViewId, @NonNull Fragment fragment, @Nullable String tag, int opcmd) {
        if (opcmd != 1) {
            throw new IllegalArgumentException("Unsupported fragment operation " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    /** commit */
    public int e() {
        return transaction.commit();
    }

    /** commitAllowingStateLoss */
    public int h() {
        return transaction.commitAllowingStateLoss();
    }
}
