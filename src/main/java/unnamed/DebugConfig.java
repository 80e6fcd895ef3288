package unnamed;

/**
 * Debug logging switch read by the live wallpaper classes; off in this build.
 */
public final class DebugConfig {
    public static boolean debugLogging;
    public static boolean enabled;
    public static boolean loggingEnabled;
    /** Set at start from PREF_KEY_PRINT_LOG. */
    public static boolean printLog;

    public static void d(String tag, String message) {
        if (debugLogging) android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        if (debugLogging) android.util.Log.e(tag, message);
    }

    private DebugConfig() {
    }
}
