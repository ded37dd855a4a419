/*
 * Turns a session into a platform MediaStyle notification. b builds a MediaStyle, adds the
 * optional compact-view action indices and the session token, installs the style on the builder's
 * Notification.Builder, and attaches the session's i bundle as extras.
 */
package app.session;

import android.app.Notification;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

public final class MediaNotificationExtender extends NotificationCompat.n_2 {
    public final androidx.media3.session.v_2 session;
    /**
     * While null, no compact-view actions are set; otherwise its values go to
     * setShowActionsInCompactView.
     */
    public int[] compactActions;

    public MediaNotificationExtender(final androidx.media3.session.v_2 session) {
        this.session = session;
    }

    @Override
    public final void b(final androidx.core.app.a_2 builder) {
        final Notification.MediaStyle mediaStyle = MediaStyleHelper.createMediaStyle();
        final int[] compactActions = this.compactActions;
        final androidx.media3.session.v_2 session = this.session;
        final Notification.MediaStyle appliedStyle = MediaStyleHelper.applyMediaStyle(mediaStyle, compactActions, session);
        final Notification.Builder notificationBuilder = builder.b;
        MediaStyleHelper.setNotificationStyle(notificationBuilder, appliedStyle);
        final Bundle extras = new Bundle();
        // The bundle is stored in the notification's extras under the key
        // "androidx.media3.session".
        extras.putBundle("androidx.media3.session", session.a.i.toBundle());
        notificationBuilder.addExtras(extras);
    }

    @Override
    @Nullable
    public final void d() {
    }

    @Override
    @Nullable
    public final void e() {
    }
}
