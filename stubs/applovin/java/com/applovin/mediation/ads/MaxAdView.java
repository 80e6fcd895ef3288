// Stand-in for the AppLovin MAX SDK (not the real library): initialisation completes, every load reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFillError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean autoRefresh;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    /**
     * Ignored in this stub, unlike MAX, which reports paid revenue to this listener.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) { }

    public void setExtraParameter(String key, String value) { }

    public void startAutoRefresh() { autoRefresh = true; }

    public void stopAutoRefresh() { autoRefresh = false; }

    private int gravity;

    public void setGravity(int gravity) { this.gravity = gravity; }

    public int getGravity() { return gravity; }

    /**
     * Always fails with no fill here, while MAX can also call onAdLoaded.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new NoFillError());
        });
    }

    public void destroy() { listener = null; removeAllViews(); }
}
