// Stand-in for Google Mobile Ads (not the real library): initialisation completes, every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * initialize only sets the flag and posts completion with an empty adapter status map on the main
 * thread; no SDK starts.
 */
public final class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
        }
    }

    public static boolean isInitialized() { return initialized; }

    private static final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
}
