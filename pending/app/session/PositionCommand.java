/*
 * Sends a position request over the session binder's V call, with the session's c value, the
 * sequence number, the timeline's e(true) result and the stored position in milliseconds.
 */
package app.session;

import android.os.RemoteException;

public final class PositionCommand implements androidx.media3.session.n_2.c_2 {
    public final androidx.media3.session.n_2 session;
    public final androidx.media3.common.k_2 timeline;
    public final long positionMs;

    public PositionCommand(final androidx.media3.session.n_2 session, final androidx.media3.common.k_2 timeline, final long positionMs) {
        this.session = session;
        this.timeline = timeline;
        this.positionMs = positionMs;
    }

    @Override
    public final void g(final androidx.media3.session.f_2 sessionBinder, final int sequence) throws RemoteException {
        final long positionMs = this.positionMs;
        // e(true) is computed each time g runs, not at construction.
        sessionBinder.V(this.session.c, sequence, this.timeline.e(true), positionMs);
    }
}
