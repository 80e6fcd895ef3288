/*
 * Relays interstitial events from the Olaex SDK to the owning OlaexInterstitialAdManager. Clicks,
 * dismissals and shows are logged under the manager's TAG when debug logging is on, then forwarded
 * to its current AdCallback. A dismissal clears that callback and calls reload, so a callback
 * hears about a single display. A show reports the stored impression data once and then drops it.
 * Load and failure events do nothing beyond null checks on their arguments.
 */
package unnamed;

import android.util.Log;

import biz.olaex.mobileads.ErrorCode;
import biz.olaex.mobileads.OlaexInterstitial;
import biz.olaex.network.ImpressionData;

public final class InterstitialListenerImpl implements OlaexInterstitial.InterstitialAdListener {
    public final AdMediationManager listener;
    public final OlaexInterstitialAdManager owner;

    public InterstitialListenerImpl(OlaexInterstitialAdManager olaexInterstitialAdManager, AdMediationManager adMediationManager) {
        this.owner = olaexInterstitialAdManager;
        this.listener = adMediationManager;
    }

    @Override
    public final void onInterstitialClicked(OlaexInterstitial interstitial) {
        // getClass() serves as a null check: a null interstitial throws NullPointerException
        // before anything is logged or forwarded.
        interstitial.getClass();
        OlaexInterstitialAdManager olaexInterstitialAdManager = this.owner;
        String tag = olaexInterstitialAdManager.TAG;
        String message = "onInterstitialClicked adUnitId=".concat(olaexInterstitialAdManager.getAdUnitId());
        tag.getClass();
        if (DebugConfig.loggingEnabled) {
            Log.d(tag, message);
        }
        AdCallback adCallback = olaexInterstitialAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onInterstitialDismissed(OlaexInterstitial interstitial) {
        interstitial.getClass();
        OlaexInterstitialAdManager olaexInterstitialAdManager = this.owner;
        String tag = olaexInterstitialAdManager.TAG;
        String message = "onInterstitialDismissed adUnitId=".concat(olaexInterstitialAdManager.getAdUnitId());
        tag.getClass();
        if (DebugConfig.loggingEnabled) {
            Log.d(tag, message);
        }
        AdCallback adCallback = olaexInterstitialAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }
        // The callback is cleared after onAdDismissed has been delivered, so later events from the
        // reloaded ad do not reach it.
        olaexInterstitialAdManager.callback = null;
        olaexInterstitialAdManager.reload();
    }

    @Override
    public final void onInterstitialFailed(OlaexInterstitial interstitial, ErrorCode errorCode) {
        // Both arguments are only null-checked, and the failure is not passed to the callback.
        interstitial.getClass();
        errorCode.getClass();
    }

    @Override
    public final void onInterstitialLoaded(OlaexInterstitial interstitial, ImpressionData impressionData) {
    }

    @Override
    public final void onInterstitialShown(OlaexInterstitial interstitial) {
        interstitial.getClass();
        OlaexInterstitialAdManager olaexInterstitialAdManager = this.owner;
        String tag = olaexInterstitialAdManager.TAG;
        String message = "onInterstitialShown adUnitId=".concat(olaexInterstitialAdManager.getAdUnitId());
        tag.getClass();
        if (DebugConfig.loggingEnabled) {
            Log.d(tag, message);
        }
        ImpressionData impressionData = olaexInterstitialAdManager.impressionData;
        // Tracking needs both stored impression data and a non-null bannerCoordinator. In every
        // case the data is cleared next, so a second show cannot report it again.
        if (impressionData != null && this.listener.bannerCoordinator != null) {
            TrackConfig.trackImpression(impressionData, "Interstitial", olaexInterstitialAdManager.getAdUnitId());
        }
        olaexInterstitialAdManager.impressionData = null;
        AdCallback adCallback = olaexInterstitialAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
    }
}
