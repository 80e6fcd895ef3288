package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public final LogSessionWrapper sessionWrapper;

    static {
        if (SearchUtil.sdkInt < 31) {
            new LogSessionHolder();
        } else {
            int unsetId = LogSessionWrapper.UNSET_ID;
        }
    }

    /**
     * Holds a null wrapper and is allowed only below API 31.
     */
    public LogSessionHolder() {
        this((LogSessionWrapper) null);
        AppUtils3.requireCondition(SearchUtil.sdkInt < 31);
    }

    /**
     * LogSessionId exists only from API 31.
     */
    public LogSessionHolder(LogSessionId logSessionId) {
        this(new LogSessionWrapper(logSessionId));
    }

    public LogSessionHolder(LogSessionWrapper logSessionWrapper) {
        this.sessionWrapper = logSessionWrapper;
    }
}
