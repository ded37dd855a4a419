package app.track;

import com.google.common.collect.n0_2;

/**
 * Both map methods return the same static n0_2.h value.
 */
public final class EmptyComponent extends ViewModelFactoryBase {

    @Override
    public n0_2 viewModelMap() {
        return n0_2.h;
    }

    @Override
    public n0_2 assistedViewModelMap() {
        return n0_2.h;
    }
}
