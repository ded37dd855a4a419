/*
 * Holds a reference to the singleton component; SingletonComponentImpl.e() creates a new builder
 * per call.
 */
package app.track;

final public class ServiceContextBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceContextBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
