/*
 * Sends one e0_2 session field to a listener by mode: 0 calls V with b, 1 calls onIsPlayingChanged
 * with v, and any other value calls D with E.
 */
package app.session;

public final class ListenerNotifier implements o1.m_2.a_2 {
    public final int mode;
    public final androidx.media3.session.e0_2 session;

    public ListenerNotifier(final androidx.media3.session.e0_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void invoke(final Object o) {
        final int mode = this.mode;
        // Reading the session at invoke time means each listener gets the value current at that
        // moment.
        final androidx.media3.session.e0_2 session = this.session;
        switch (mode) {
            case 0: {
                ((androidx.media3.common.o_2.c_2)o).V(session.b);
                break;
            }
            case 1: {
                ((androidx.media3.common.o_2.c_2)o).onIsPlayingChanged(session.v);
                break;
            }
            default: {
                ((androidx.media3.common.o_2.c_2)o).D(session.E);
                break;
            }
        }
    }
}
