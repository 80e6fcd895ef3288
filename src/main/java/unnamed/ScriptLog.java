/*
 * Writes script messages to Logcat, formatted by each message's toString.
 */
package unnamed;

import android.util.Log;

/** Logs the script injector's messages. */
public final class ScriptLog {
    private ScriptLog() {
    }

    public static void warn(String tag, ScriptLogMessage message) {
        Log.w(tag, message.toString());
    }

    public static void debug(String tag, ScriptLogMessage message) {
        // Debug lines are dropped unless DebugFlags.enabled is set; warnings always log.
        if (DebugFlags.enabled) {
            Log.d(tag, message.toString());
        }
    }
}
