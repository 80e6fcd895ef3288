/*
 * Wraps one Olaex interstitial ad for the mediation layer. startLoad creates the interstitial on
 * first use with the unit id from the config holder, attaches adListener and starts a load.
 * isLoaded reports the interstitial's readiness, and releaseAd destroys it and clears the callback
 * and impression data. The next startLoad call then begins with a new instance.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import biz.olaex.mobileads.OlaexInterstitial;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.OlaexAdConfig;

public final class OlaexInterstitialAdManager extends AdManagerBase {
    public final String TAG = "OlaexAdManagerInter";
    public final InterstitialAdListener adListener;
    public final InterstitialListenerImpl impressionListener;
    public OlaexInterstitial interstitialAd;
    public AdCallback callback;
    public ImpressionData impressionData;

    public OlaexInterstitialAdManager(AdMediationManager adMediationManager, AdConfigHolder adConfigHolder) {
        super(adMediationManager, adConfigHolder);
        this.adListener = new InterstitialAdListener(this, adMediationManager);
        this.impressionListener = new InterstitialListenerImpl(this, adMediationManager);
    }

    @Override
    public final String getTag() {
        return this.TAG;
    }

    @Override
    public final String getAdUnitId() {
        String interId;
        OlaexAdConfig adConfig = this.configHolder.config;
        // A missing config or interstitial id gives the empty string as the unit id.
        return (adConfig == null || (interId = adConfig.getInterId()) == null) ? "" : interId;
    }

    @Override
    public final boolean isLoaded() {
        OlaexInterstitial olaexInterstitial = this.interstitialAd;
        // False both before any load has started and after releaseAd.
        return olaexInterstitial != null && olaexInterstitial.isReady();
    }

    @Override
    public final void releaseAd() {
        StringBuilder sb = new StringBuilder("releaseAd adUnitId=");
        sb.append(getAdUnitId());
        sb.append(" isReady=");
        OlaexInterstitial olaexInterstitial = this.interstitialAd;
        // When there is no interstitial, isReady is logged as null.
        sb.append(olaexInterstitial != null ? Boolean.valueOf(olaexInterstitial.isReady()) : null);
        String message = sb.toString();
        // The message is built every time, but it is logged only when DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
            Log.d(this.TAG, message);
        }
        // Callback, impression data and the ad are all cleared, so the next startLoad() call creates a
        // fresh interstitial.
        this.callback = null;
        this.impressionData = null;
        OlaexInterstitial olaexInterstitial2 = this.interstitialAd;
        if (olaexInterstitial2 != null) {
            olaexInterstitial2.destroy();
        }
        this.interstitialAd = null;
    }

    @Override
    public final void startLoad(Activity activity) {
        // An existing interstitial is reused, so the activity passed here only matters when a new
        // instance is created.
        boolean z = this.interstitialAd == null;
        OlaexInterstitial olaexInterstitial = this.interstitialAd;
        OlaexInterstitial olaexInterstitial2 = olaexInterstitial;
        if (olaexInterstitial == null) {
            OlaexInterstitial olaexInterstitial3 = new OlaexInterstitial(activity, getAdUnitId());
            this.interstitialAd = olaexInterstitial3;
            olaexInterstitial2 = olaexInterstitial3;
        }
        StringBuilder sb = new StringBuilder("startLoad adUnitId=");
        sb.append(getAdUnitId());
        sb.append(" isNewInstance=");
        sb.append(z);
        sb.append(" loadActivity=");
        sb.append(activity.getClass().getSimpleName());
        String message = sb.toString();
        if (DebugFlags.enabled) {
            Log.d(this.TAG, message);
        }
        // The listener is attached before load() on every call, including reloads of a reused
        // instance.
        olaexInterstitial2.setInterstitialAdListener(this.adListener);
        olaexInterstitial2.load();
    }
}
