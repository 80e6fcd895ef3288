package unnamed;

import android.util.Log;

/** Notes a value the code has no mapping for. */
public final class UnsupportedLog {
    private UnsupportedLog() {
    }

    public static void logUnknown() {
        Log.w("UnsupportedLog", "Unsupported value");
    }
}
