/*
 * Serves two callbacks with one stored reason and value. As a listener event, invoke reports a
 * media-item transition with the stored item and reason. As a controller action, d checks the
 * thread on a connected controller and then only null-checks its d field.
 */
package app.session;

import android.app.PendingIntent;
import android.os.Looper;

public final class MediaItemTransitionAction implements androidx.media3.session.o_2.a_2, eb.l_2.a_2 {
    public final int reason;
    public final Object value;

    public MediaItemTransitionAction(final int reason, final PendingIntent value) {
        this.reason = reason;
        this.value = value;
    }

    public MediaItemTransitionAction(final com.google.android.exoplayer2.q_2 value, final int reason) {
        this.value = value;
        this.reason = reason;
    }

    @Override
    public final void d(final androidx.media3.session.n_2 controller) {
        if (controller.isConnected()) {
            final androidx.media3.session.l_2 controllerImpl = controller.p0();
            controllerImpl.getClass();
            // o1.a_2.g receives whether the current thread's looper is the one l0 returns, so d is
            // expected to run on that looper's thread.
            o1.a_2.g(Looper.myLooper() == controllerImpl.l0());
            controller.p0();
            controllerImpl.d.getClass();
        }
    }

    @Override
    public final void invoke(final Object o) {
        // This cast requires the instance to have been built with the q_2 constructor; one built
        // with a PendingIntent throws ClassCastException here.
        final com.google.android.exoplayer2.q_2 mediaItem = (com.google.android.exoplayer2.q_2)this.value;
        final com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2)o;
        final int ignored = com.google.android.exoplayer2.k_2.e0;
        listener.onMediaItemTransition(mediaItem, this.reason);
    }
}
