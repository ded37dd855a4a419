package app.track;

import com.google.common.collect.ImmutableSet;
import com.music.player.ui.act.CurrentPlaylistActivity;
import com.music.player.ui.act.LrcActivity;

import viewmodel.DefaultFactories;

public final class ActivityComponentImpl extends FullInjectorBase {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The main, search and player activities get nothing injected here.
     */
    @Override
    public void injectMainActivity() {
    }

    @Override
    public void injectSearchActivity() {
    }

    @Override
    public void injectPlayerActivity() {
    }

    @Override
    public void injectLrcActivity(LrcActivity injectedInstance) {
        // Comes from the singleton component's playerProvider, the same source the App and
        // fragments use.
        injectedInstance.audioPlayer = singletonComponent.playerProvider.get();
    }

    @Override
    public void injectCurrentPlaylistActivity(CurrentPlaylistActivity injectedInstance) {
        injectedInstance.audioPlayer = singletonComponent.playerProvider.get();
    }

    @Override
    public FragmentComponentBuilder g() {
        // Fragments share this activity's parents and reach back to it through self.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public DefaultFactories.FactoryHolder viewModelFactoryHolder() {
        ImmutableSet<String> emptySet = ImmutableSet.of();

        // Each call builds a new holder with emptySet as its first argument.
        return new DefaultFactories.FactoryHolder(
                emptySet,
                new androidx.work.w_2(singletonComponent, activityRetainedComponent)
        );
    }
}
