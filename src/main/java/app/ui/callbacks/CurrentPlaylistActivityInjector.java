package app.ui.callbacks;

import com.music.player.ui.act.CurrentPlaylistActivity;

/** The activity component's injection of the screen (as Hilt's generated injector). */
public interface CurrentPlaylistActivityInjector {
    void injectCurrentPlaylistActivity(CurrentPlaylistActivity injectedInstance);
}
