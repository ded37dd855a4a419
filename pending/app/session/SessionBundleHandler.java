/*
 * Forwards a stored name, code and optional extras Bundle to the browser listener of the
 * controller given to d(). A null Bundle yields null params, and a controller that is not
 * connected receives nothing.
 */
package app.session;

import android.os.Bundle;

public final class SessionBundleHandler implements androidx.media3.session.o_2.a_2 {
    public final String name;
    public final int code;
    public final Bundle extras;

    public SessionBundleHandler(final String name, final int code, final Bundle extras) {
        this.name = name;
        this.code = code;
        this.extras = extras;
    }

    @Override
    public final void d(final androidx.media3.session.n_2 controller) {
        // Every controller reaching d must be a j_2, or the cast throws ClassCastException.
        final androidx.media3.session.j_2 connectedController = (androidx.media3.session.j_2)controller;
        final Bundle extras = this.extras;
        androidx.media3.session.p_2.a_2 params = null;
        if (extras != null) {
            params = (androidx.media3.session.p_2.a_2)androidx.media3.session.p_2.a_2.j.c(extras);
        }
        // Only a connected controller hands the name, code and params to its browser listener.
        if (connectedController.isConnected()) {
            connectedController.notifyBrowserListener(this.name, this.code, params);
        }
    }
}
