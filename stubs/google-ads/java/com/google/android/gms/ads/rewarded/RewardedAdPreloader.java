// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads.rewarded;

/** No rewarded ad is ever buffered, so nothing is available and every poll returns null. */
public final class RewardedAdPreloader {
    public static boolean isAdAvailable(String preloadId) { return false; }

    public static RewardedAd pollAd(String preloadId) { return null; }
}
