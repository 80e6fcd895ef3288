package unnamed;

import java.util.LinkedHashMap;

/** The ids of the downloads running now, guarded by lock. */
public final class DownloadRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap<Integer, Object> entries = new LinkedHashMap<>();
}
