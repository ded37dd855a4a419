/*
 * Combines the PlayingFragment and TracksFragment injection callbacks with Hilt's fragment entry
 * point and component interfaces, as the base FragmentComponentImpl extends.
 */
package app.track;

import app.ui.handlers.PlayingFragmentCallback;
import app.ui.handlers.TracksFragmentCallback;

import components.InjectorComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentInjectorBase implements PlayingFragmentCallback,
        TracksFragmentCallback,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent,
        InjectorComponent {
}
