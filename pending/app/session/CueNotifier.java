/*
 * Delivers one field of an e0_2 session to a listener chosen by mode: 1 calls p with b, 0 calls
 * onCues with p.b, and any other value calls T with D.
 */
package app.session;

public final class CueNotifier implements o1.m_2.a_2 {
    public final int mode;
    public final androidx.media3.session.e0_2 session;

    public CueNotifier(final androidx.media3.session.e0_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void invoke(final Object o) {
        final int mode = this.mode;
        // The session's fields are read when invoke runs, not at construction, so the listener
        // sees their current values.
        final androidx.media3.session.e0_2 session = this.session;
        switch (mode) {
            case 1: {
                ((androidx.media3.common.o_2.c_2)o).p(session.b);
                break;
            }
            case 0: {
                ((androidx.media3.common.o_2.c_2)o).onCues(session.p.b);
                break;
            }
            default: {
                ((androidx.media3.common.o_2.c_2)o).T(session.D);
                break;
            }
        }
    }
}
