package app.track;

import app.ui.callbacks.CurrentPlaylistActivityInjector;
import app.ui.callbacks.LrcActivityInjector;
import app.ui.callbacks.MainActivityInjector;
import app.ui.callbacks.SearchActivityInjector;

import app.media.ActivityInjector;

import components.InjectorComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Gathers the activity-level injector contracts into one type, so ActivityComponentImpl alone
 * implements them all.
 */
public abstract class FullInjectorBase implements MainActivityInjector,
        SearchActivityInjector,
        LrcActivityInjector,
        CurrentPlaylistActivityInjector,
        ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        InjectorComponent {
}
