package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map handed out where nothing was collected. */
public final class ZeroDuration {
    public static final Map EMPTY = Collections.emptyMap();

    private ZeroDuration() {
    }
}
