/*
 * Applies a stored int to the player at session.g.p: mode 0 converts it with d0_2.v and sets
 * shuffle, and any other mode converts it with d0_2.u and sets the repeat mode.
 */
package app.session;

public final class ShuffleRepeatAction implements androidx.media3.session.z_2.f_2 {
    public final int mode;
    public final int value;
    public final androidx.media3.session.z_2 session;

    public ShuffleRepeatAction(final androidx.media3.session.z_2 session, final int value, final int mode) {
        this.mode = mode;
        this.session = session;
        this.value = value;
    }

    @Override
    public final void e(final androidx.media3.session.v_2.d_2 controller) {
        // The value is stored raw and converted only when e runs.
        switch (this.mode) {
            default: {
                this.session.g.p.setRepeatMode(androidx.media3.session.d0_2.u(this.value));
                break;
            }
            case 0: {
                this.session.g.p.setShuffleModeEnabled(androidx.media3.session.d0_2.v(this.value));
                break;
            }
        }
    }
}
