package app.ui.callbacks;


/** The activity component's injection of the screen (as Hilt's generated injector). */
public interface SearchActivityInjector {
    void injectSearchActivity();
}
