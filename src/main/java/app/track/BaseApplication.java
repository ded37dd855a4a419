/*
 * Application base that builds the app-wide SingletonComponentImpl through Hilt's
 * ApplicationComponentManager and injects the App into it before super.onCreate() runs.
 */
package app.track;

import android.app.Application;

import com.music.player.App;

import components.ComponentProvider;

public abstract class BaseApplication extends Application implements ComponentProvider {
    public boolean injected = false;

    /**
     * The manager calls this supplier to create the component; component() returns what the
     * manager holds.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return new SingletonComponentImpl();
                }
            });

    @Override
    public final Object component() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run. Both casts require this to be an App and the
        // component to implement AppInjector, or a ClassCastException follows.
        if (!this.injected) {
            this.injected = true;
            ((AppInjector) component()).inject((App) this);
        }

        super.onCreate();
    }
}
