package dagger.hilt.android.internal.managers;

import app.track.ServiceContextBuilder;

// R8 name of the holder of the app's hand-written Hilt entry points (app.track's component
// classes implement them).
public final class c_2 {
    private c_2() {
    }

    /** Hands out the builder of a service's component; the singleton component implements it. */
    public interface a_2 {
        ServiceContextBuilder e();
    }
}
