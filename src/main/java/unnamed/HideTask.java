package unnamed;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;

/**
 * Runs when a squeeze-back ad's hide animation is about to complete. Kind 6 (SqueezeBackAd.destroy
 * while the ad shows) releases the ad once it is hidden.
 */
public final class HideTask implements Runnable {
    public final SqueezeBackAd ad;
    public final int kind;

    public HideTask(SqueezeBackAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        SqueezeBackAd.destroyInternal(ad);
    }
}
