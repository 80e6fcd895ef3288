/*
 * Loads and shows AdMob rewarded ads for the mediation manager. loadAd starts an AdMob load only
 * for an ad info of the AdMob reward type with a non-empty id, and hands the listener either the
 * loaded RewardedAd or a failure message. showAd shows a RewardedAd with an AdCallbackAdapter as
 * its full-screen callback and reports the earned reward through callback.onRewarded. isReady
 * reads the cachedAd kept by AdLoaderBase.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Mediation rewarded ads: AdMob rewarded units load here; the reward is reported on the callback. */
public final class RewardMediationAd extends AdLoaderBase {
    public final String tag = "AdManagerReward";
    /** The unit id handed to RewardedAdPreloader; empty while no preloaded unit is configured. */
    public String adUnitId = "";
    /** The bid of the cached ad, null while none is known. */
    public Double lastBidPrice;

    public RewardMediationAd(AdMediationManager manager) {
        super(manager);
    }

    @Override
    public String getTag() {
        return tag;
    }

    public boolean isReady() {
        return cachedAd != null;
    }

    @Override
    public void loadAd(AdMediationAdInfo adInfo, AdLoadListener listener) {
        String id = adInfo.getId();
        // Both conditions must hold; any other ad type, or an empty id, skips the load and reaches
        // the failure at the end.
        if (adInfo.getAdType() == AdType.AD_ADMOB_REWARD && id.length() > 0) {
            RewardedAd.load(manager.context, id, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    listener.onLoaded(ad);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    listener.onLoadFailed("admob reward " + id + " " + error);
                }
            });
            // Returning here keeps a started load from also being reported as unsupported.
            return;
        }
        listener.onLoadFailed("ad provider not support now " + adInfo.getAdType());
    }

    @Override
    public void showAd(Activity activity, Object ad, String id, AdCallback callback) {
        // Any other object, null included, is reported through onShowFailed, and nothing is shown.
        if (ad instanceof RewardedAd) {
            RewardedAd rewardedAd = (RewardedAd) ad;
            rewardedAd.setFullScreenContentCallback(new AdCallbackAdapter(callback, this, 1));
            // Only the reward listener calls onRewarded.
            rewardedAd.show(activity, reward -> callback.onRewarded());
        } else {
            callback.onShowFailed("failed to show " + id + " type not support");
        }
    }

    @Override
    public void release(Object ad) {
        // Release only logs when DebugFlags.enabled is set and there is an ad.
        if (DebugFlags.enabled && ad != null) {
            Log.d(tag, "release " + ad);
        }
    }
}
