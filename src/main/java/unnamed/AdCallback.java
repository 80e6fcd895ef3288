package unnamed;

import com.ad.mediation.sdk.models.AdMediationAdInfo;

/**
 * Receives the outcome of one ad request: a load (onLoaded / onFailed), a show (onAdShown,
 * onAdClicked, onAdDismissed / onShowFailed) and, for auctioned formats, the auction result first.
 * The ad adapters report through the notify* forms, which forward to the on* forms. A show that
 * fails reaches onFailed unless onShowFailed is overridden.
 */
public abstract class AdCallback {

    public void onAuctionResult(AuctionResult result) {
    }

    public void onLoaded(Object ad, AdMediationAdInfo adInfo) {
    }

    public void onFailed(String message) {
    }

    public void onShowFailed(String message) {
        onFailed(message);
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onRewarded() {
    }

    public void onFinish() {
    }

    public void onSaveResult(String result) {
    }

    public void onFailure(int errorCode, String errorMsg) {
    }

    public final void notifyShown() {
        onAdShown();
    }

    public final void notifyClicked() {
        onAdClicked();
    }

    public final void notifyDismissed() {
        onAdDismissed();
    }

    public final void notifyShowFailed(String message) {
        onShowFailed(message);
    }
}
