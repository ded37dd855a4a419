package androidx.activity;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The app's own helpers that the shrinker moved here; so far only F(), the application context.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static Context F() {
        return ActivityThread.currentApplication();
    }
}
