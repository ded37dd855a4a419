/*
 * Sends a fixed boolean over the session binder's v call, along with the session's c value and the
 * sequence number given by the caller.
 */
package app.session;

import android.os.RemoteException;

public final class ParamCommand implements androidx.media3.session.n_2.c_2 {
    public final androidx.media3.session.n_2 session;
    public final boolean value;

    public ParamCommand(final androidx.media3.session.n_2 session, final boolean value) {
        this.session = session;
        this.value = value;
    }

    @Override
    public final void g(final androidx.media3.session.f_2 sessionBinder, final int sequence) throws RemoteException {
        sessionBinder.v(this.session.c, sequence, this.value);
    }
}
