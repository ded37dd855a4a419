/*
 * Runs one no-argument call on the player held at session.g.p when a controller command arrives:
 * mode 0 calls w, and any other mode calls u. The controller argument is not consulted.
 */
package app.session;

public final class PlayPauseAction implements androidx.media3.session.z_2.f_2 {
    public final int mode;
    public final androidx.media3.session.z_2 session;

    public PlayPauseAction(final androidx.media3.session.z_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void e(final androidx.media3.session.v_2.d_2 controller) {
        switch (this.mode) {
            default: {
                this.session.g.p.u();
                break;
            }
            case 0: {
                this.session.g.p.w();
                break;
            }
        }
    }
}
