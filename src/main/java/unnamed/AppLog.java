/*
 * Writes an error message with its throwable to Android's log at error level, under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The player's error log. */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
