/*
 * Static wrappers over the platform Notification.MediaStyle API that create a style, set
 * compact-view actions, attach a session token and put the style on a builder.
 */
package app.session;

import android.app.Notification;
import android.media.session.MediaSession;

import androidx.annotation.Nullable;

public final class MediaStyleHelper {
    public static Notification.MediaStyle applyMediaStyle(final Notification.MediaStyle mediaStyle, @Nullable final int[] compactActions, final androidx.media3.session.v_2 session) {
        // These getClass calls throw NullPointerException on a null style or session before any
        // change is made.
        mediaStyle.getClass();
        session.getClass();
        if (compactActions != null) {
            setCompactActions(mediaStyle, compactActions);
        }
        // The token is read through the session's nested g.l.a.b.c chain and must be a
        // MediaSession.Token, or the cast fails.
        mediaStyle.setMediaSession((MediaSession.Token) session.a.g.l.a.b.c);
        return mediaStyle;
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static void setCompactActions(final Notification.MediaStyle mediaStyle, final int... actionIndices) {
        mediaStyle.setShowActionsInCompactView(actionIndices);
    }

    public static void setNotificationStyle(final Notification.Builder builder, final Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
