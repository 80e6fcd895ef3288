/*
 * Bridges a rewarded-video SDK into a mediation rewarded-ad contract. The constructor keeps the
 * request parameters and the load callback. loadAd builds a request and a loader that reports back
 * to this object: onError fails the load, and onAdLoaded keeps the ad, listens to it and takes the
 * show-time callback returned by onSuccess. showAd plays the kept ad, and the SDK's interaction
 * events are then relayed to that show-time callback. Calls made before a successful load do
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

public final class BigoRewardedAdAdapter implements MediationRewardedAd, AdLoadListener, RewardAdInteractionListener {

    /**
     * Bid, slot id and watermark are copied into every request that loadAd builds.
     */
    public final String bid;
    public final String slotId;
    public final String watermark;
    public RewardVideoAd rewardVideoAd;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Stays null until onAdLoaded, which is why each relay method checks it first.
     */
    public MediationRewardedAdCallback rewardedAdCallback;

    public BigoRewardedAdAdapter(MediationAdLoadCallback loadCallback, String bid, String slotId, String watermark) {
        this.loadCallback = loadCallback;
        this.bid = bid;
        this.slotId = slotId;
        this.watermark = watermark;
    }

    public void loadAd(String ext) {
        RewardVideoAdRequest rewardVideoAdRequest = new RewardVideoAdRequest.Builder().withBid(bid).withSlotId(slotId).withWatermark(watermark).build();
        sg.bigo.ads.Z0.l rewardVideoAdLoader = new RewardVideoAdLoader.Builder().withAdLoadListener(this).withExt(ext).build();
        // When the builder yields no loader, nothing is requested and neither load result ever
        // reaches loadCallback.
        if (rewardVideoAdLoader != null) {
            rewardVideoAdLoader.loadAd(rewardVideoAdRequest);
        }
    }

    @Override
    public void onError(AdError adError) {
        // Carries the SDK's code and message over, with the SDK's package name as the error
        // domain.
        com.google.android.gms.ads.AdError error = new com.google.android.gms.ads.AdError(adError.getCode(), adError.getMessage(), "sg.bigo.ads");
        loadCallback.onFailure(error);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        RewardVideoAd loadedRewardVideoAd = (RewardVideoAd) ad;
        loadedRewardVideoAd.setAdInteractionListener(this);
        rewardVideoAd = loadedRewardVideoAd;
        // onSuccess returns the callback for show-time events; it is cast and kept for the relay
        // methods below.
        rewardedAdCallback = (MediationRewardedAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public void showAd(Context context) {
        // Before a successful load there is no ad, so the call returns without showing or
        // reporting anything.
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        com.google.android.gms.ads.AdError error = new com.google.android.gms.ads.AdError(adError.getCode(), adError.getMessage(), "sg.bigo.ads");
        // Show-time failures go to the show callback, not to loadCallback, which only receives the
        // load result.
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onAdFailedToShow(error);
        }
    }

    @Override
    public void onAdImpression() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdOpened() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onAdClosed();
        }
    }

    @Override
    public void onAdRewarded() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onUserEarnedReward();
        }
    }
}
