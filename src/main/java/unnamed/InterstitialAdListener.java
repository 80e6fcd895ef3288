/*
 * Receives the Olaex interstitial's callbacks for one OlaexInterstitialAdManager. Each load result
 * is logged as an A_Inter_Request_Result event with the owner's retry count, then handed to the
 * owner's onLoaded or handleFailure. Shown, clicked and dismissed events go unchanged to the
 * owner's impressionListener.
 */
package unnamed;

import android.util.Log;

import biz.olaex.mobileads.ErrorCode;
import biz.olaex.mobileads.OlaexInterstitial;
import biz.olaex.network.ImpressionData;

/** Load listener of the Olaex interstitial; show events go on to the impression listener. */
public final class InterstitialAdListener implements OlaexInterstitial.InterstitialAdListener {
    public final OlaexInterstitialAdManager owner;
    public final AdMediationManager manager;

    public InterstitialAdListener(OlaexInterstitialAdManager owner, AdMediationManager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public void onInterstitialLoaded(OlaexInterstitial interstitial, ImpressionData impressionData) {
        // The impression data is stored before onLoaded, so the owner and the auction that reads
        // impressionData see this ad's revenue.
        owner.impressionData = impressionData;
        manager.logAdEvent(owner.retryCount, "A_Inter_Request_Result", "olaex", "success", null);
        owner.onLoaded();
    }

    @Override
    public void onInterstitialFailed(OlaexInterstitial interstitial, ErrorCode errorCode) {
        if (DebugFlags.enabled) {
            Log.d(owner.TAG, "onInterstitialFailed adUnitId=" + owner.getAdUnitId() + " error=" + errorCode);
        }
        // NO_FILL is logged separately from every other error code, so an empty inventory can be
        // told apart from a real failure.
        String result = errorCode == ErrorCode.NO_FILL ? "no_fill" : "fail";
        manager.logAdEvent(owner.retryCount, "A_Inter_Request_Result", "olaex", result, null);
        owner.handleFailure(String.valueOf(errorCode));
    }

    @Override
    public void onInterstitialShown(OlaexInterstitial interstitial) {
        owner.impressionListener.onInterstitialShown(interstitial);
    }

    @Override
    public void onInterstitialClicked(OlaexInterstitial interstitial) {
        owner.impressionListener.onInterstitialClicked(interstitial);
    }

    @Override
    public void onInterstitialDismissed(OlaexInterstitial interstitial) {
        owner.impressionListener.onInterstitialDismissed(interstitial);
    }
}
