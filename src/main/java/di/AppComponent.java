package di;

import app.player.AudioPlayer;

/**
 * The app's singleton entry point, looked up with ServiceLocator or EntryPoints: every accessor
 * returns the one AudioPlayer (the player, its queue and its state), under the names the screens
 * use.
 */
public interface AppComponent extends component.AppComponent {
    default AudioPlayer repository() {
        return audioPlayer();
    }

    default AudioPlayer provideSearch() {
        return audioPlayer();
    }

    default AudioPlayer apiService() {
        return audioPlayer();
    }

    default AudioPlayer dependency() {
        return audioPlayer();
    }

    default AudioPlayer provide() {
        return audioPlayer();
    }

    default AudioPlayer playerViewModel() {
        return audioPlayer();
    }

    default AudioPlayer playerManager() {
        return audioPlayer();
    }

    default AudioPlayer playbackComponent() {
        return audioPlayer();
    }

    default AudioPlayer sessionComponent() {
        return audioPlayer();
    }

    default AudioPlayer playerController() {
        return audioPlayer();
    }
}
