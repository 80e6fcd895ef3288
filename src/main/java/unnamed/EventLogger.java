package unnamed;

import android.os.Bundle;

/** Takes an event for the analytics log. */
public interface EventLogger {
    void logEvent(Bundle event);
}
