/*
 * Handles one picture-in-picture ad's events: a click does nothing, and a dismissal detaches the
 * ad from its manager, then hides and destroys it.
 */
package unnamed;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdEventCallback;

/** A dismissed PiP ad leaves its slot. */
public final class PipEventCallback implements PictureInPictureAdEventCallback {
    public final PipAdManager manager;
    public final PictureInPictureAd ad;

    public PipEventCallback(PipAdManager manager, PictureInPictureAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        // Clears whichever of activeAd or cachedAd still holds this ad. A field already holding
        // another ad is left as it is.
        if (manager.activeAd == ad) {
            manager.activeAd = null;
        } else if (manager.cachedAd == ad) {
            manager.cachedAd = null;
        }
        PipAdManager.hideAndDestroy(ad, PipAdManager.slotName(manager, ad));
    }
}
