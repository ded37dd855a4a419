package components;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the hand-written Hilt components (app.track), so EntryPoints casts them to an entry point
 * directly.
 */
public interface InjectorComponent extends GeneratedComponent {
}
