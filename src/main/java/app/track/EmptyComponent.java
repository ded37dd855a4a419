/*
 * Serves as a ViewModelComponent with nothing registered: Hilt finds no view-model factories and
 * no assisted factories here.
 */
package app.track;

import com.google.common.collect.ImmutableMap;

/**
 * Both map methods return the empty map.
 */
public final class EmptyComponent extends ViewModelFactoryBase {

    @Override
    public ImmutableMap getHiltViewModelMap() {
        return ImmutableMap.of();
    }

    @Override
    public ImmutableMap getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
