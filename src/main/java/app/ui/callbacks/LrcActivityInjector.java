package app.ui.callbacks;

import com.music.player.ui.act.LrcActivity;

/** The activity component's injection of the screen (as Hilt's generated injector). */
public interface LrcActivityInjector {
    void injectLrcActivity(LrcActivity injectedInstance);
}
