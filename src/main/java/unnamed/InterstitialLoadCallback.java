/*
 * Adapts AdMob's interstitial load callback to an AdLoadListener for one ad id. A loaded ad is
 * passed on as it is, and a failure becomes a text message.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Hands an AdMob interstitial load result for one ad id to the load round. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManagerInterstitial owner;
    public final String adId;
    public final AdLoadListener listener;

    public InterstitialLoadCallback(AdManagerInterstitial owner, String adId, AdLoadListener listener) {
        this.owner = owner;
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        listener.onLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The message holds the network, the ad id and the error, so the failure of one id can be
        // told apart from another's.
        listener.onLoadFailed("admob inter " + adId + " " + error);
    }
}
