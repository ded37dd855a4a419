/*
 * Reports a fixed shuffle flag to listeners through onShuffleModeEnabledChanged. Its h callback
 * only null-checks the callback it receives and sends nothing.
 */
package app.session;

public final class ShuffleModeNotifier implements o1.m_2.a_2, androidx.media3.session.w_2.d_2 {
    public final boolean enabled;

    public ShuffleModeNotifier(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void h(final androidx.media3.session.v_2.c_2 callback, final int sequence) {
        callback.getClass();
    }

    @Override
    public final void invoke(final Object o) {
        ((androidx.media3.common.o_2.c_2)o).onShuffleModeEnabledChanged(this.enabled);
    }
}
