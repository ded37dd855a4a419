package app.track;

import app.ui.callbacks.CurrentPlaylistActivityInjector;
import app.ui.callbacks.LrcActivityInjector;
import app.ui.callbacks.MainActivityInjector;
import app.ui.callbacks.SearchActivityInjector;

import app.media.ActivityInjector;

import components.InjectorComponent;
import viewmodel.DefaultFactories;

/**
 * Gathers the activity-level injector contracts into one type, so ActivityComponentImpl alone
 * implements them all.
 */
public abstract class FullInjectorBase implements MainActivityInjector,
        SearchActivityInjector,
        LrcActivityInjector,
        CurrentPlaylistActivityInjector,
        ActivityInjector,
        DefaultFactories.ActivityEntry,
        dagger.hilt.android.internal.managers.f_2.a_2,
        dagger.hilt.android.components.ActivityComponent,
        InjectorComponent {
}
