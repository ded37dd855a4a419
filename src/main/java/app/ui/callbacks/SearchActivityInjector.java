package app.ui.callbacks;

/** Injection of the search screen, which gets nothing injected. */
public interface SearchActivityInjector {
    void injectSearchActivity();
}
