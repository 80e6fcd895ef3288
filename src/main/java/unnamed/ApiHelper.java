package unnamed;

import android.media.metrics.LogSessionId;

/** API 31 checks kept out of classes that older devices load (LogSessionHelper). */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** Whether the id is the "none" id, which a codec format is not given. */
    public static boolean isNoneSessionId(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
