// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.util.HashSet;
import java.util.Set;

/** Keeps the started unit ids; no ad is ever buffered, so every poll returns null. */
public final class InterstitialAdPreloader {
    private static final Set<String> started = new HashSet<>();

    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        started.add(preloadId);
        if (callback != null) callback.onAdFailedToPreload(preloadId, new AdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
        return true;
    }

    public static boolean isAdAvailable(String preloadId) { return false; }

    public static InterstitialAd pollAd(String preloadId) { return null; }

    public static void destroyAll() { started.clear(); }
}
