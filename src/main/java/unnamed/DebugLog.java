package unnamed;

import android.util.Log;

/**
 * Log helpers that print only while debug logging is on.
 */
public class DebugLog {

    protected DebugLog() {
    }

    public static void log(String tag, String message) {
        if (DebugFlags.enabled) {
            Log.d(tag, message);
        }
    }

    public static void logError(String message) {
        if (DebugFlags.enabled) {
            Log.e("VideoWallpaperRenderer", message);
        }
    }
}
