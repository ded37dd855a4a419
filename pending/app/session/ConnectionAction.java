/*
 * Sends one of two binder calls carrying the session's c value and the caller's sequence number:
 * mode 0 picks a1, and any other mode picks A.
 */
package app.session;

import android.os.RemoteException;

public final class ConnectionAction implements androidx.media3.session.n_2.c_2 {
    public final int mode;
    public final androidx.media3.session.n_2 session;

    public ConnectionAction(final androidx.media3.session.n_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void g(final androidx.media3.session.f_2 sessionBinder, final int sequence) throws RemoteException {
        // Mode is fixed at construction, so one instance always makes the same call.
        switch (this.mode) {
            default: {
                sessionBinder.A(this.session.c, sequence);
                break;
            }
            case 0: {
                sessionBinder.a1(this.session.c, sequence);
                break;
            }
        }
    }
}
