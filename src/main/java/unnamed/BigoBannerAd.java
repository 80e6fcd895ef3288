/*
 * Bridges a Bigo banner ad into a Google mediation banner. Bigo load and interaction events arrive
 * through the listener methods and are forwarded to Google callbacks. On a successful load, the
 * load callback receives this object and returns the banner callback, which is stored in
 * mediationCallback. Each interaction forwarder checks that field for null, so events that arrive
 * before a successful load are dropped. Load failures are turned into a Google AdError carrying
 * the Bigo code, the Bigo message and the Bigo SDK package as its domain.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

import sg.bigo.ads.ad.banner.BigoAdView;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.AdSize;

public final class BigoBannerAd implements MediationBannerAd, AdLoadListener, AdInteractionListener {
    public final MediationAdLoadCallback loadCallback;
    public final AdSize adSize;
    public final String placementId;
    public final String adMarkup;
    public final BigoAdView adView;
    public final String extraData;
    /**
     * Null until onAdLoaded runs.
     */
    public MediationBannerAdCallback mediationCallback;

    public BigoBannerAd(
            MediationAdLoadCallback loadCallback,
            AdSize adSize,
            String placementId,
            String adMarkup,
            BigoAdView adView,
            String extraData) {
        this.loadCallback = loadCallback;
        this.adSize = adSize;
        this.placementId = placementId;
        this.adMarkup = adMarkup;
        this.adView = adView;
        this.extraData = extraData;
    }

    @Override
    public final View getView() {
        // The Bigo view itself is what the mediation layer shows as the banner.
        return adView;
    }

    @Override
    public final void onAdClicked() {
        // Read into a local once, so the null check and the call use the same reference.
        MediationBannerAdCallback adCallback = mediationCallback;
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        MediationBannerAdCallback adCallback = mediationCallback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdError(AdError adError) {
        // Errors reported after loading are ignored
    }

    @Override
    public final void onAdImpression() {
        MediationBannerAdCallback adCallback = mediationCallback;
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The cast assumes onSuccess returns a banner callback for a banner ad.
        mediationCallback = (MediationBannerAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public final void onAdOpened() {
        MediationBannerAdCallback adCallback = mediationCallback;
        if (adCallback != null) {
            adCallback.onAdOpened();
        }
    }

    @Override
    public final void onError(AdError adError) {
        loadCallback.onFailure(
                new com.google.android.gms.ads.AdError(
                        adError.getCode(),
                        adError.getMessage(),
                        "sg.bigo.ads"));
    }
}
