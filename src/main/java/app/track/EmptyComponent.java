package app.track;

import com.google.common.collect.ImmutableMap;

/**
 * Both map methods return the same empty map.
 */
public final class EmptyComponent extends ViewModelFactoryBase {

    @Override
    public ImmutableMap viewModelMap() {
        return ImmutableMap.of();
    }

    @Override
    public ImmutableMap assistedViewModelMap() {
        return ImmutableMap.of();
    }
}
