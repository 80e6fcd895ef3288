/*
 * Passes on the load outcome of one MAX interstitial. A loaded ad records its revenue on the owner
 * and then goes to listener.onLoaded. A failed ad is destroyed and reported with a message that
 * names adId. The display, hide, click and display-failure callbacks do nothing here.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/** Hands a MAX interstitial load result for one ad id to the load round; a failed ad is destroyed. */
public final class MaxInterstitialLoadListener implements MaxAdListener {
    public final AdManagerInterstitial owner;
    public final MaxInterstitialAd maxAd;
    public final AdLoadListener listener;
    public final String adId;

    public MaxInterstitialLoadListener(AdManagerInterstitial owner, MaxInterstitialAd maxAd, AdLoadListener listener, String adId) {
        this.owner = owner;
        this.maxAd = maxAd;
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Revenue is stored before the listener runs, so code that the listener triggers can
        // already read lastRevenue.
        owner.lastRevenue = ad.getRevenue();
        listener.onLoaded(maxAd);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The failed instance is destroyed first and is never handed on. With adId "x", code 3 and
        // message "m", the report reads "max inter x 3 m".
        maxAd.destroy();
        listener.onLoadFailed("max inter " + adId + " " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
