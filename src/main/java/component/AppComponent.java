package component;

import app.player.AudioPlayer;

/**
 * The app's singleton entry point (SingletonComponentImpl implements it through
 * app.entry.AppComponent): it hands out the one AudioPlayer. Callers name that accessor in several
 * ways; each name below returns the same player. di.AppComponent extends this interface with the
 * remaining names, so one component object is every AppComponent the callers cast to.
 */
public interface AppComponent {
    AudioPlayer audioPlayer();

    default AudioPlayer getAudioPlayer() {
        return audioPlayer();
    }

    default AudioPlayer player() {
        return audioPlayer();
    }

    default AudioPlayer songDao() {
        return audioPlayer();
    }
}
