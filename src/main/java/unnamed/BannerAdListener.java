/*
 * Forwards one AdMob AdView's load outcome to listener: the loaded view itself, or a failure
 * message naming adId and the error.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Hands an AdMob banner load result for one ad id to the load round. */
public final class BannerAdListener extends AdListener {
    public final AdManagerBannerAdapter owner;
    public final String adId;
    public final AdView adView;
    public final AdLoadListener listener;

    public BannerAdListener(AdManagerBannerAdapter owner, String adId, AdView adView, AdLoadListener listener) {
        this.owner = owner;
        this.adId = adId;
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed view is destroyed before the failure is reported, so only the message, not the
        // view, reaches listener.
        adView.destroy();
        listener.onLoadFailed("admob banner " + adId + " " + error);
    }
}
