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

    /**
     * Starts an unlock from a screen (a fragment that is no longer attached starts nothing): showAd
     * is given the placement, whether a loading dialog may wait for the ad, and setSpinner, which
     * switches the screen's button while the ad is on its way.
     */
    public static void requestUnlock(Object screen, String from, kotlin.jvm.functions.Function3 showAd, boolean showDialog, kotlin.jvm.functions.Function1 setSpinner) {
        if (screen instanceof androidx.fragment.app.Fragment && ((androidx.fragment.app.Fragment) screen).getActivity() == null) {
            return;
        }
        showAd.invoke(from, Boolean.valueOf(showDialog), setSpinner);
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

    /**
     * The rank of a log level kept as an int (constant k of debug, info, warning, error, none stored
     * as k + 1): its place in that order, so a level logs when its rank is at least the minimum's.
     */
    public static int priority(int level) {
        return EnumOrdinals.ordinal(level);
    }

    /** Throws IllegalStateException (with message, when given) unless expression holds. */
    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw message == null ? new IllegalStateException() : new IllegalStateException(String.valueOf(message));
        }
    }
}
