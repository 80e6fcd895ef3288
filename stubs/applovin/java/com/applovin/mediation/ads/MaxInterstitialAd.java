// Stand-in for the AppLovin MAX SDK (not the real library): initialisation completes, every load reports no fill.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFillError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new NoFillError());
        });
    }

    /**
     * Always false in this stub, while in MAX it is true once an ad has loaded.
     */
    public boolean isReady() { return false; }

    public void showAd(Activity activity) { }

    public void destroy() { listener = null; }
}
