package unnamed;

import com.ad.mediation.sdk.models.AdMediationAdInfo;

/**
 * Wraps the caller's callback for one rewarded show: every event is passed on to it. auctionHolder
 * holds the AuctionResult the show was decided on, and from names the placement.
 */
public final class RewardAdListener extends AdCallback {
    public final ValueHolder auctionHolder;
    public final AdCallback callback;
    public final String from;
    public final int kind;

    public RewardAdListener(ValueHolder auctionHolder, AdCallback callback, String from, int kind) {
        this.auctionHolder = auctionHolder;
        this.callback = callback;
        this.from = from;
        this.kind = kind;
    }

    @Override
    public void onLoaded(Object ad, AdMediationAdInfo adInfo) {
        callback.onLoaded(ad, adInfo);
    }

    @Override
    public void onFailed(String message) {
        callback.onFailed(message);
    }

    @Override
    public void onShowFailed(String message) {
        callback.onShowFailed(message);
    }

    @Override
    public void onAdShown() {
        callback.onAdShown();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        callback.onAdDismissed();
    }

    @Override
    public void onRewarded() {
        callback.onRewarded();
    }
}
