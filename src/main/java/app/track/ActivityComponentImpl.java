/*
 * Activity-level component. It fills the audioPlayer field of the lyric and current-playlist
 * activities from the singleton component's player provider. It hands out fragment builders that
 * carry this component and supplies the view-model factory setup. It keeps both parent components
 * and passes them down, so fragment and view-model components reach the same singleton provider.
 * The main, search and player activity hooks have empty bodies.
 */
package app.track;

import com.google.common.collect.ImmutableSet;
import com.music.player.ui.act.CurrentPlaylistActivity;
import com.music.player.ui.act.LrcActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.InternalFactories;

public final class ActivityComponentImpl extends FullInjectorBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public void inject() {
        // The no-argument entry point runs only the main-activity hook, which does nothing.
        injectMainActivity();
    }

    @Override
    public void injectMainActivity() {
    }

    @Override
    public void injectSearchActivity() {
    }

    public void injectPlayerActivity() {
    }

    @Override
    public void injectLrcActivity(LrcActivity injectedInstance) {
        // Activities, fragments and App all read their player from this one singleton provider.
        injectedInstance.audioPlayer = singletonComponent.playerProvider.get();
    }

    @Override
    public void injectCurrentPlaylistActivity(CurrentPlaylistActivity injectedInstance) {
        injectedInstance.audioPlayer = singletonComponent.playerProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing self lets each fragment component delegate its view-model factory lookup back to
        // this activity component.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The empty key set means no view-model class is listed as one this component provides. A
        // new factory object is built on every call.
        ImmutableSet<String> emptySet = ImmutableSet.of();

        return InternalFactories.of(
                emptySet,
                new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent)
        );
    }
}
