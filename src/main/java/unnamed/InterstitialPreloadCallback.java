/*
 * Receives the AdMob preloader's success and failure events for one AdManagerInterstitial. It only
 * writes them to the log under the owner's tag when debug logging is on, and neither event changes
 * any state.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

/** Logs the AdMob interstitial preloader's results for one loader. */
public final class InterstitialPreloadCallback extends PreloadCallbackV2 {
    public final AdManagerInterstitial owner;

    public InterstitialPreloadCallback(AdManagerInterstitial owner) {
        this.owner = owner;
    }

    @Override
    public void onAdPreloaded(String preloadId, ResponseInfo responseInfo) {
        if (DebugFlags.enabled) {
            // Success logs the preload id with the ad source read from the response, and failure
            // logs the id with the error.
            Log.d(owner.tag, "onAdPreloaded " + preloadId + " " + AdLoaderBase.getAdSourceName(responseInfo));
        }
    }

    @Override
    public void onAdFailedToPreload(String preloadId, AdError error) {
        if (DebugFlags.enabled) {
            Log.d(owner.tag, "onAdFailedToPreload " + preloadId + " " + error);
        }
    }
}
