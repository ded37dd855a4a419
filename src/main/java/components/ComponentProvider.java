package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An object that holds a hand-written Hilt component (BaseApplication holds the singleton one).
 * It is Hilt's GeneratedComponentManager too, so EntryPoints and EntryPointAccessors reach the
 * component through it.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
