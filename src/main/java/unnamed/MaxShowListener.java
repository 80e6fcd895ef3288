/*
 * Follows one MAX interstitial while it is shown. Display sets owner.maxAdShowing and reports the
 * show. A hide or a display failure clears the flag, notifies the callback and calls
 * owner.preload() for the next ad. Clicks are forwarded, and load callbacks are ignored.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Reports a MAX interstitial's show events to the callback; maxAdShowing is true while it is on screen. */
public final class MaxShowListener implements MaxAdListener {
    public final AdCallback callback;
    public final AdManagerInterstitial owner;

    public MaxShowListener(AdCallback callback, AdManagerInterstitial owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.maxAdShowing = true;
        callback.notifyShown();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The flag is cleared before the callback runs, and preload comes last, so the next load
        // starts only after the dismissal is reported.
        owner.maxAdShowing = false;
        callback.notifyDismissed();
        owner.preload();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        callback.notifyClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Clearing the flag here, as on hide, keeps maxAdShowing from staying true after a show
        // that never appeared.
        owner.maxAdShowing = false;
        callback.notifyShowFailed("failed to show " + error.getMessage());
        owner.preload();
    }
}
