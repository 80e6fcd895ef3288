package unnamed;

import android.util.Log;

/** Reports errors that are caught and not rethrown. */
public final class FlowDebugUtils {
    private static final String TAG = "FlowDebugUtils";

    private FlowDebugUtils() {
    }

    public static void reportError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
