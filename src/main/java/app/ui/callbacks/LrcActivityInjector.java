package app.ui.callbacks;

import com.music.player.ui.act.LrcActivity;

/** Injection of the lyrics screen's audio player. */
public interface LrcActivityInjector {
    void injectLrcActivity(LrcActivity injectedInstance);
}
