/*
 * Makes one no-argument call on the player at session.g.p for a controller command: mode 0 calls
 * F, and any other mode calls c0, ignoring the controller.
 */
package app.session;

public final class PlayerCommandAction implements androidx.media3.session.z_2.f_2 {
    public final int mode;
    public final androidx.media3.session.z_2 session;

    public PlayerCommandAction(final androidx.media3.session.z_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void e(final androidx.media3.session.v_2.d_2 controller) {
        switch (this.mode) {
            default: {
                this.session.g.p.c0();
                break;
            }
            case 0: {
                this.session.g.p.F();
                break;
            }
        }
    }
}
