package em;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

// R8 outline of Hilt's EntryPointAccessors.fromApplication: the entry point of the application
// that context belongs to.
public final class c_2 {
    private c_2() {
    }

    public static <T> T e(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
