package app.track;

import app.ui.handlers.PlayingFragmentCallback;
import app.ui.handlers.TracksFragmentCallback;

import components.InjectorComponent;
import viewmodel.DefaultFactories;

/**
 * Fragment-level injector contract, implemented by FragmentComponentImpl.
 */
public abstract class FragmentInjectorBase implements PlayingFragmentCallback,
        TracksFragmentCallback,
        DefaultFactories.FragmentEntry,
        dagger.hilt.android.components.FragmentComponent,
        InjectorComponent {
}
