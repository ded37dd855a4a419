package em;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

// Decompiler name of Hilt's EntryPointAccessors.fromApplication (see c_2.e).
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
