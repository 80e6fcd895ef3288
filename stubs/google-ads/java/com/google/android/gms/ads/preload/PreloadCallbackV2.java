// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.ResponseInfo;

public abstract class PreloadCallbackV2 {
    public void onAdPreloaded(String preloadId, ResponseInfo responseInfo) { }

    public void onAdFailedToPreload(String preloadId, com.google.android.gms.ads.AdError error) { }

    public void onAdsExhausted(String preloadId) { }
}
