// Stand-in for the Moloco SDK's MolocoLogger (not the real library): writes the message to logcat under "Moloco/<tag>".
package com.moloco.sdk.internal;

import android.util.Log;

public final class MolocoLogger {
    private MolocoLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d("Moloco/" + tag, message);
    }

    public static void debugBuildLog(String tag, String message) {
        Log.d("Moloco/" + tag, message);
    }

    public static void info(String tag, String message) {
        Log.i("Moloco/" + tag, message);
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i("Moloco/" + tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w("Moloco/" + tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w("Moloco/" + tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e("Moloco/" + tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e("Moloco/" + tag, message, error);
    }
}
