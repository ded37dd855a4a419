package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * The app's hand-written Hilt components (app.track) build Hilt's view model factory factory here,
 * in its package, as Hilt's generated components do.
 */
public final class InternalFactories {
    private InternalFactories() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory of(Set<String> keySet, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keySet, builder);
    }
}
