/*
 * Gathers the application-level interfaces into one abstract base for SingletonComponentImpl: App
 * and player-client injection, fragment flags and Hilt entry points.
 */
package app.track;

import app.client.PlayerClientInjector;
import app.entry.AppComponent;

import components.InjectorComponent;
import flags.ContextFixFlags;

public abstract class ActivityInjectorBase implements AppInjector,
        AppComponent,
        PlayerClientInjector,
        ContextFixFlags.FlagsEntry,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        InjectorComponent {
}
