/*
 * Applies a volume adjustment direction to the controller's player g. It uses a call that takes
 * flags when the player reports k0(34), and a call without flags otherwise.
 */
package app.session;

import app.session.o3_2;
import app.session.p3_2;

public final class VolumeAdjustRunnable implements Runnable {
    public final o3_2 controller;
    public final int direction;
    public final int volumeFlags;

    public VolumeAdjustRunnable(final o3_2 controller, final int direction, final int volumeFlags) {
        this.controller = controller;
        this.direction = direction;
        this.volumeFlags = volumeFlags;
    }

    @Override
    public final void run() {
        final p3_2 player = this.controller.g;
        // Nothing happens unless k0 is true for 26 or 34. If only 26 holds, every branch below
        // uses the variant without flags.
        if (player.k0(26) || player.k0(34)) {
            final int direction = this.direction;
            final int volumeFlags = this.volumeFlags;
            // Unknown directions are logged under "VolumeProviderCompat" and leave the player
            // unchanged.
            switch (direction) {
                default: {
                    a1.a_2.m("onAdjustVolume: Ignoring unknown direction: ", direction, "VolumeProviderCompat");
                    break;
                }
                case 101: {
                    if (player.k0(34)) {
                        // Direction 101 passes the negation of u0, so a u0 of true becomes false
                        // and the value flips on each call.
                        player.m(volumeFlags, player.u0() ^ true);
                        break;
                    }
                    player.A(player.u0() ^ true);
                    break;
                }
                // Direction 100 passes false here, while -100 below passes true, to the same m or
                // A pair.
                case 100: {
                    if (player.k0(34)) {
                        player.m(volumeFlags, false);
                        break;
                    }
                    player.A(false);
                    break;
                }
                // Directions 1 and -1 use p or x with flags, or D or n without them.
                case 1: {
                    if (player.k0(34)) {
                        player.p(volumeFlags);
                        break;
                    }
                    player.D();
                    break;
                }
                case -1: {
                    if (player.k0(34)) {
                        player.x(volumeFlags);
                        break;
                    }
                    player.n();
                    break;
                }
                case -100: {
                    if (player.k0(34)) {
                        player.m(volumeFlags, true);
                        break;
                    }
                    player.A(true);
                    break;
                }
            }
        }
    }
}
