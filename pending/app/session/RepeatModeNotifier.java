/*
 * Hands the stored repeat mode to each listener it is invoked with through onRepeatModeChanged.
 */
package app.session;

public final class RepeatModeNotifier implements o1.m_2.a_2 {
    public final int repeatMode;

    public RepeatModeNotifier(final int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public final void invoke(final Object o) {
        ((androidx.media3.common.o_2.c_2)o).onRepeatModeChanged(this.repeatMode);
    }
}
