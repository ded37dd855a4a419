package app.client;

/**
 * Injects the audio player into a PlayerClient; the singleton component implements it.
 */
public interface PlayerClientInjector {
    void injectPlayerClient(PlayerClient injectedInstance);
}
