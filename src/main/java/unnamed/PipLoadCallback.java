/*
 * Finishes one cache load of a PipAdManager. Both outcomes clear the manager's loading flag first,
 * so another load can begin. A loaded ad then fills the manager's cache slot, and on failure the
 * ad is destroyed.
 */
package unnamed;

import android.util.Log;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

/** Ends a cache load of the PiP manager: a loaded ad fills the cache slot, a failed one is destroyed. */
public final class PipLoadCallback implements PictureInPictureAdLoadCallback {
    public final PipAdManager manager;
    public final PictureInPictureAd ad;

    public PipLoadCallback(PipAdManager manager, PictureInPictureAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(PictureInPictureAd loaded) {
        manager.loading = false;
        if (DebugFlags.logEnabled) {
            Log.d("AdManagerPip", "[cache] load success");
        }
        manager.cachedAd = loaded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.loading = false;
        if (DebugFlags.logEnabled) {
            Log.d("AdManagerPip", "[cache] load failed " + error);
        }
        // On failure, the ad given to the constructor is passed to hideAndDestroy with the reason
        // "loading", and the cache slot keeps its old value.
        PipAdManager.hideAndDestroy(ad, "loading");
    }
}
