// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import biz.olaex.network.ImpressionData;

public class OlaexInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(OlaexInterstitial interstitial, ImpressionData impressionData);

        void onInterstitialFailed(OlaexInterstitial interstitial, ErrorCode errorCode);

        void onInterstitialShown(OlaexInterstitial interstitial);

        void onInterstitialClicked(OlaexInterstitial interstitial);

        void onInterstitialDismissed(OlaexInterstitial interstitial);
    }

    private final String adUnitId;
    private InterstitialAdListener listener;

    public OlaexInterstitial(Activity activity, String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setInterstitialAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialFailed(this, ErrorCode.NO_FILL);
        });
    }

    /**
     * This stub always answers false because no load ever succeeds; the real SDK reports whether a
     * loaded ad can be shown.
     */
    public boolean isReady() { return false; }

    public boolean show() { return false; }

    public void destroy() { listener = null; }
}
