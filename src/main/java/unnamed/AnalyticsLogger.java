package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics event sink. No analytics service is linked in this build, so events go to
 * the debug log only.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Bundle params, String eventName) {
        if (DebugFlags.enabled) {
            Log.d("Analytics", eventName + " " + params);
        }
    }

    public static void logEvent(String eventName) {
        logEvent(new Bundle(), eventName);
    }

    public static void logEvent(String key1, String value1, String key2, String value2, String eventName) {
        Bundle params = new Bundle();
        params.putString(key1, value1);
        params.putString(key2, value2);
        logEvent(params, eventName);
    }

    public static void logEventWithParams(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    public static void logWithBundle(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    public static void log(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    public static void logEventName(String eventName) {
        logEvent(eventName);
    }

    public static void log(String eventName) {
        logEvent(eventName);
    }

    /** An intent the app was handed, logged as it stands. */
    public static void logIntent(Intent intent) {
        if (DebugFlags.enabled) {
            Log.d("Analytics", "intent " + intent);
        }
    }
}
