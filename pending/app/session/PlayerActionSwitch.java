/*
 * Handles a controller command on the session's player: mode 0 calls a on the player, and any
 * other mode goes through the wrapper's checks.
 */
package app.session;

import app.session.p3_2;

public final class PlayerActionSwitch implements androidx.media3.session.z_2.f_2 {
    public final int mode;
    public final androidx.media3.session.z_2 session;

    public PlayerActionSwitch(final androidx.media3.session.z_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void e(final androidx.media3.session.v_2.d_2 controller) {
        switch (this.mode) {
            default: {
                final androidx.media3.session.w_2 wrapper = this.session.g;
                // When j returns false, nothing happens. Otherwise an i0 result of 0 sends the
                // controller and player to the wrapper's l, and any other result goes to
                // o1.f0_2.C.
                if (wrapper.j()) {
                    final p3_2 player = wrapper.p;
                    if (player.i0() == 0) {
                        wrapper.l(controller, player);
                    }
                    else {
                        o1.f0_2.C(player);
                    }
                }
                break;
            }
            case 0: {
                this.session.g.p.a();
                break;
            }
        }
    }
}
