/*
 * Bridges a splash ad from the sg.bigo.ads SDK into the Google Mobile Ads mediation app-open
 * format. As the SDK's load listener, it reports the loaded ad or the load error to loadCallback.
 * As the interaction listener, it forwards clicks, opens, closes, impressions and show errors to
 * the callback that loadCallback.onSuccess returns. That callback exists only after a successful
 * load, so the null checks drop any event that arrives earlier.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;
import sg.bigo.ads.api.SplashAdInteractionListener;

public final class BigoAppOpenAdAdapter implements MediationAppOpenAd, AdLoadListener, SplashAdInteractionListener {

    public final MediationAdLoadCallback loadCallback;
    public final String slotId;
    public final String extraA, extraB;
    public MediationAppOpenAdCallback adCallback;
    public SplashAd splashAd;

    public BigoAppOpenAdAdapter(MediationAdLoadCallback loadCallback, String slotId, String extraA, String extraB) {
        this.loadCallback = loadCallback;
        this.slotId = slotId;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    public final void onAdLoaded(Ad ad) {
        // The cast assumes the loaded ad is a SplashAd; getClass() throws NullPointerException on
        // a null ad before anything is stored.
        SplashAd splash = (SplashAd) ad;
        splash.getClass();
        // The listener is registered before onSuccess, and the forwarding methods ignore events
        // that come before adCallback is assigned.
        splash.setAdInteractionListener(this);
        splashAd = splash;

        // onSuccess hands this adapter to the mediation layer and returns the show-time callback;
        // the cast is needed because the load callback is used raw.
        adCallback = (MediationAppOpenAdCallback) loadCallback.onSuccess(this);
    }

    public final void showAd(Context context) {
        context.getClass();
        SplashAd ads = this.splashAd;
        // Does nothing when no ad has loaded, so a show request before onAdLoaded is ignored.
        if (ads != null) {
            ads.show();
        }
    }

    @Override
    public final void onError(AdError error) {
        error.getClass();
        int code = error.getCode();
        String message = error.getMessage();
        message.getClass();
        // Keeps the SDK's code and message and tags them with the domain sg.bigo.ads; a null
        // message throws before onFailure is reached.
        com.google.android.gms.ads.AdError adError = new com.google.android.gms.ads.AdError(code, message, "sg.bigo.ads");
        loadCallback.onFailure(adError);
    }

    public final void onAdClicked() {
        MediationAdCallback adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    public final void onAdClosed() {
        MediationAdCallback adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    public final void onAdOpened() {
        MediationAdCallback adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.onAdOpened();
        }
    }

    public final void onAdImpression() {
        MediationAdCallback adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }

    public final void onAdSkipped() {
    }

    public final void onAdFinished() {
    }

    @Override
    public final void onAdError(AdError error) {
        error.getClass();
        int code = error.getCode();
        String message = error.getMessage();
        message.getClass();
        com.google.android.gms.ads.AdError adError = new com.google.android.gms.ads.AdError(code, message, "sg.bigo.ads");
        MediationAppOpenAdCallback adCallback = this.adCallback;
        if (adCallback != null) {
            adCallback.onAdFailedToShow(adError);
        }
    }
}
