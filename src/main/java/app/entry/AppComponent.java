package app.entry;

/** di.AppComponent under the name the singleton component implements. */
public interface AppComponent extends di.AppComponent {
}
