/*
 * Applies a stored volume in two roles: accept sets it on a p3_2 player, and invoke reports it to
 * a listener through onVolumeChanged.
 */
package app.session;

import app.session.p3_2;

public final class VolumeAction implements o1.i_2, eb.l_2.a_2 {
    public final float volume;

    public VolumeAction(final float volume) {
        this.volume = volume;
    }

    @Override
    public final void accept(final Object o) {
        ((p3_2)o).setVolume(this.volume);
    }

    @Override
    public final void invoke(final Object o) {
        final com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2)o;
        final int ignored = com.google.android.exoplayer2.k_2.e0;
        listener.onVolumeChanged(this.volume);
    }
}
