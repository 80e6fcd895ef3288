package unnamed;

import android.os.Bundle;

/** Logs an analytics event under the origin that raised it. */
public interface OriginEventLogger {
    void log(String origin, String name, Bundle params);
}
