/*
 * Root component of the app. It owns the player provider from which App and PlayerClient get their
 * audio player, and from which activities and fragments get theirs through child components. It
 * also creates the retained-component and service builders that carry this component down to those
 * children.
 */
package app.track;

import com.google.common.collect.ImmutableSet;
import com.music.player.App;

import app.client.PlayerClient;
import app.player.AudioPlayer;
import app.player.AudioPlayerImpl;

import providers.InstanceProvider;
import providers.LazyProviders;

public final class SingletonComponentImpl extends ActivityInjectorBase {
    public final SingletonComponentImpl self = this;
    /**
     * Every player injected by the components in this package comes from this provider.
     */
    public InstanceProvider<AudioPlayerImpl> playerProvider;

    public SingletonComponentImpl() {
        playerProvider = LazyProviders.cached(
                new PlayerFactory<>());
    }

    @Override
    public void injectPlayerClient(PlayerClient injectedInstance) {

        injectedInstance.audioPlayer = playerProvider.get();
    }

    /**
     * Builds a new AudioPlayerImpl on every call. The unchecked cast needs T to be AudioPlayerImpl
     * or a supertype.
     */
    public static final class PlayerFactory<T> implements InstanceProvider<T> {
        @Override
        public T get() {

            return (T) new AudioPlayerImpl();
        }
    }

    @Override
    public void inject(App app) {
        app.audioPlayer = playerProvider.get();
    }

    @Override
    public ImmutableSet<Boolean> fragmentContextFixFlags() {
        // No fragment context-fix flags are contributed.
        return ImmutableSet.of();
    }

    @Override
    public AudioPlayer audioPlayer() {
        return playerProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    public ServiceContextBuilder e() {
        return new ServiceContextBuilder(self);
    }

}
