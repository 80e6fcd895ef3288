// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Each load posts a no-fill error to the listener on the main thread; destroy drops the listener,
 * so later loads report nothing.
 */
public class AdView extends BaseAdView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize size) { this.adSize = size; }

    public void setAdUnitId(String id) { this.adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    public ResponseInfo getResponseInfo() { return null; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { }

    @Override
    public void destroy() { adListener = null; }
}
