/*
 * Holds the static debug switches and ad counters, maps a widget link number to the package of the
 * app that answers it, and offers log helpers. Only the formatted log waits for logEnabled. The
 * Throwable helpers write to the system log whatever the switches say.
 */
package unnamed;

import android.util.Log;

/**
 * The debug switches (off in this build), the ad show/get counters read lazily from the
 * preferences (-1 until read), and the debug log the ad code writes to.
 */
public final class DebugFlags {
    public static boolean enabled = false;
    public static boolean logEnabled = false;
    public static boolean loggingEnabled = false;
    public static boolean DEBUG = false;
    public static boolean verbose = false;
    public static boolean verboseLogging = false;
    public static boolean debugLogging = false;

    /**
     * The -1 here is the unread marker, so it cannot be mistaken for a real count of zero.
     */
    public static int rewardGetCount = -1;
    public static int rewardShowCount = -1;
    public static int interstitialShowCount = -1;

    private DebugFlags() {
    }

    /**
     * The installed app a widget's app link opens: 1 phone, 2 messages, 3 camera, 4 gallery,
     * 5 browser, 6 calendar, 7 music, 8 settings. Null when the link is unknown or no app answers.
     */
    public static String getAppPackage(int link, android.content.Context context) {
        android.content.Intent intent;
        // Dial, camera and settings use plain actions. The other links build a main-launcher
        // selector whose category names the kind of app, so link 5 asks for whichever app handles
        // CATEGORY_APP_BROWSER.
        switch (link) {
            case 1: intent = new android.content.Intent(android.content.Intent.ACTION_DIAL); break;
            case 2: intent = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_MESSAGING); break;
            case 3: intent = new android.content.Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA); break;
            case 4: intent = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_GALLERY); break;
            case 5: intent = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_BROWSER); break;
            case 6: intent = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_CALENDAR); break;
            case 7: intent = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_MUSIC); break;
            case 8: intent = new android.content.Intent(android.provider.Settings.ACTION_SETTINGS); break;
            default: return null;
        }
        // Flags 0 adds no match filter. A null result, or one without activityInfo, yields null
        // rather than throwing.
        android.content.pm.ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }

    public static void log(Object tag, boolean error, String format, Object... args) {
        if (!logEnabled) {
            return;
        }
        // With no args the format text is logged as is, so "100%" prints unchanged instead of
        // going through String.format.
        String message = args.length == 0 ? format : String.format(format, args);
        if (error) {
            // The tag goes through String.valueOf, so any object can serve as a tag and a null tag
            // logs as "null".
            Log.e(String.valueOf(tag), message);
        } else {
            Log.d(String.valueOf(tag), message);
        }
    }

    /**
     * Logs at warning level under the fixed tag DebugFlags, whether or not logEnabled is set.
     */
    public static void log(Throwable error) {
        Log.w("DebugFlags", error);
    }

    public static void report(Throwable error) {
        Log.w("DebugFlags", error);
    }

    public static void logError(Throwable error) {
        Log.e("DebugFlags", "error", error);
    }
}
