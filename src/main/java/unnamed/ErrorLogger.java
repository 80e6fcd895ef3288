package unnamed;

import android.util.Log;

/**
 * Writes the error a caller reports (a required view missing from a layout and the like) to the
 * log; the caller goes on with its own fallback. illegalArgument throws, as its name says.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void log(Throwable error) {
        Log.e(TAG, "error", error);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void reportNull(String name) {
        Log.e(TAG, name + " is null");
    }

    public static void raise(String message) {
        Log.e(TAG, message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
