/*
 * Pushes one piece of an e0_2 session's state to a listener by mode: 0 calls onDeviceVolumeChanged
 * with r and s, 1 calls B with z, and any other value calls onShuffleModeEnabledChanged with j.
 */
package app.session;

public final class DeviceStateNotifier implements o1.m_2.a_2 {
    public final int mode;
    public final androidx.media3.session.e0_2 session;

    public DeviceStateNotifier(final androidx.media3.session.e0_2 session, final int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void invoke(final Object o) {
        final int mode = this.mode;
        // The session fields are read at invoke time, so values changed after construction are
        // what the listener gets.
        final androidx.media3.session.e0_2 session = this.session;
        switch (mode) {
            default: {
                ((androidx.media3.common.o_2.c_2)o).onShuffleModeEnabledChanged(session.j);
                break;
            }
            case 1: {
                ((androidx.media3.common.o_2.c_2)o).B(session.z);
                break;
            }
            case 0: {
                ((androidx.media3.common.o_2.c_2)o).onDeviceVolumeChanged(session.r, session.s);
                break;
            }
        }
    }
}
