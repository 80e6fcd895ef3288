/*
 * Builds two storage key names once, at class load. Each name embeds the current process name, so
 * every process of the app gets its own session data and settings keys.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

import com.google.android.gms.common.util.ProcessUtils;

/**
 * Per-process storage names for Firebase session data and settings.
 */
public abstract class SessionPrefs {
    public static final String dataKey;
    public static final String settingsKey;

    static {
        String processName;
        // API 33 and up asks Process directly. API 28 to 32 uses Application and falls back to
        // ProcessUtils when that gives null, and older versions use ProcessUtils directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            processName = android.os.Process.myProcessName();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || (processName = Application.getProcessName()) == null) {
            processName = ProcessUtils.getMyProcessName();
            if (processName == null) {
                // Keeps getBytes below from being called on null.
                processName = "";
            }
        }
        byte[] bytes = processName.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String processNameHash =
                android.util.Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
        dataKey = "firebase_session_" + processNameHash + "_data";
        settingsKey = "firebase_session_" + processNameHash + "_settings";
    }
}
