package app.track;

import android.app.Application;

import com.music.player.App;

import components.ComponentProvider;

public abstract class BaseApplication extends Application implements ComponentProvider {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
            });

    @Override
    public final Object component() {
        return this.componentManager.b();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so App fields are set first. The flag prevents
        // injecting again if onCreate repeats.
        if (!this.injected) {
            this.injected = true;
            ((AppInjector) component()).inject((App) this);
        }

        super.onCreate();
    }
}
