package unnamed;

import android.media.metrics.LogSessionId;

/**
 * A player's metrics log session id (API 31 and up), kept in its own class so that older devices
 * never load LogSessionId. UNSET_ID holds the "none" id.
 */
public final class LogSessionIdWrapper {
    public static final LogSessionIdWrapper UNSET_ID = new LogSessionIdWrapper(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public LogSessionIdWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
