/*
 * Fragment-level component. It fills the player fields of the playing and tracks fragments from
 * the singleton component's player provider. It leaves view-model factory setup to its activity
 * component.
 */
package app.track;

import com.music.player.ui.frag.PlayingFragment;
import com.music.player.ui.frag.TracksFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentInjectorBase {
    public final ActivityComponentImpl activityComponentImpl;

    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps fragment view models on the same factory setup as their activity.
        return this.activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void handleTracks(TracksFragment fragment) {
        // The tracks fragment receives the player object itself, in its trackAdapter field.
        fragment.trackAdapter = singletonComponent.playerProvider.get();
    }

    @Override
    public void handlePlaying(PlayingFragment fragment) {
        fragment.audioPlayer = singletonComponent.playerProvider.get();
    }
}
