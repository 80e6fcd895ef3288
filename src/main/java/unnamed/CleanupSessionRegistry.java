package unnamed;

import java.util.LinkedHashMap;

/**
 * The cleanup sessions by key ("big_file_photo", "compress_source_photo" ...), so a full-list
 * screen opened with a "session_key" extra finds the list the section screen built.
 */
public final class CleanupSessionRegistry {
    public static final LinkedHashMap sessions = new LinkedHashMap();

    private CleanupSessionRegistry() {
    }

    public static CleanupSessionState find(String key) {
        return (CleanupSessionState) sessions.get(key);
    }
}
