package app.ui.callbacks;

import com.music.player.ui.act.CurrentPlaylistActivity;

/** Injection of the queue screen's audio player. */
public interface CurrentPlaylistActivityInjector {
    void injectCurrentPlaylistActivity(CurrentPlaylistActivity injectedInstance);
}
