/*
 * Holds an optional holder for a platform LogSessionId. The no-argument constructor leaves it null
 * and requires an SDK below 31; the LogSessionId constructor wraps the given ID. The static block
 * creates a throwaway instance below SDK 31 and loads SessionIdHolder otherwise.
 */
package app.media.sessionbridge;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;

import app.media.common.Assertions;
import app.runnables.Util;

public final class MediaMetricsSession {

    @Nullable
    public final SessionIdHolder sessionId;

    static
    {
        if (Util.SDK_INT < 31)
        {
            new MediaMetricsSession();
        }
        else
        {
            int flag = SessionIdHolder.INIT_FLAG;
        }
    }

    public static final class SessionIdHolder {
        public static final int INIT_FLAG;
        static
        {
            INIT_FLAG = 0;
            LogSessionId none;
            none = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    /**
     * Fails the state check on SDK 31 or higher, so callers there must pass a LogSessionId.
     */
    public MediaMetricsSession() 
    {
        this((SessionIdHolder) null);
        Assertions.checkState(Util.SDK_INT < 31);
    }

    public MediaMetricsSession(LogSessionId logSessionId)
    {
        this(new SessionIdHolder(logSessionId));
    }

    public MediaMetricsSession(@Nullable SessionIdHolder sessionId) 
    {
        this.sessionId = sessionId;
    }

}
