package app.media;

/**
 * Injection entry point for the main activity.
 */
public interface ActivityInjector {
  /**
   * Called at most once per activity; ActivityInjectionListener guards it with the injected flag.
   */
  void inject();
}
