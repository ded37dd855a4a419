package app.ui.callbacks;

import app.media.ActivityInjector;

/**
 * Injection of the main screen and of the player screen, which get nothing injected. inject() is
 * the main screen's, as ActivityInjectionListener calls it.
 */
public interface MainActivityInjector extends ActivityInjector {
    void injectMainActivity();

    void injectPlayerActivity();

    @Override
    default void inject() {
        injectMainActivity();
    }
}
