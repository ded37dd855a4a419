/*
 * For each object it consumes, passes the stored flags and boolean to p3_2.m, flags first.
 */
package app.session;

import app.session.p3_2;

public final class PlaybackFlagConsumer implements o1.i_2 {
    public final boolean enabled;
    public final int flags;

    public PlaybackFlagConsumer(final boolean enabled, final int flags) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final void accept(final Object obj) {
        ((p3_2)obj).m(this.flags, this.enabled);
    }
}
