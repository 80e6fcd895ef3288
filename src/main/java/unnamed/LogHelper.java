package unnamed;

import android.util.Log;

/** Logging of the transport runtime, under tags prefixed with "TRuntime.". */
public final class LogHelper {
    private LogHelper() {
    }

    public static String makeTag(String tag) {
        return "TRuntime." + tag;
    }

    /** Logs message at debug level with %n replaced by value. */
    public static void debugFormat(int value, String tag, String message) {
        String fullTag = makeTag(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, message.replace("%n", String.valueOf(value)));
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(makeTag(tag), message, error);
    }
}
