package providers;

import dagger.internal.DoubleCheck;

public final class LazyProviders {
    private LazyProviders() {
    }

    /**
     * The provider's first instance, made once and kept (Dagger's DoubleCheck).
     */
    public static <T> InstanceProvider<T> cached(InstanceProvider<T> delegate) {
        javax.inject.Provider<T> cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
