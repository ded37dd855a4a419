/*
 * Lets a component fill an App's injected fields.
 */
package app.track;

import com.music.player.App;

public interface AppInjector {
    void inject(App app);
}
