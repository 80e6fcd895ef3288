/*
 * Holds an optional wrapped media-metrics log session id. The no-argument constructor stores null
 * and requires an SDK level below 31.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public final LogSessionIdWrapper sessionWrapper;

    static {
        // Below SDK 31 one instance is built here, which runs that check. The instance is then
        // discarded.
        if (SearchUtil.sdkInt < 31) {
            new LogSessionHolder();
        } else {
        }
    }

    public LogSessionHolder() {
        this((LogSessionIdWrapper) null);
        AppUtils3.requireCondition(SearchUtil.sdkInt < 31);
    }

    public LogSessionHolder(LogSessionId logSessionId) {
        this(new LogSessionIdWrapper(logSessionId));
    }

    public LogSessionHolder(LogSessionIdWrapper logSessionWrapper) {
        this.sessionWrapper = logSessionWrapper;
    }
}
