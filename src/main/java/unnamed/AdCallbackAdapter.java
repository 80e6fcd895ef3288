/*
 * Forwards full-screen ad callbacks to one of two kinds of target, chosen by kind. For kinds 0 and
 * 1 the owner is an AdCallback that gets click, show, show-failure and dismissal notices. On
 * dismissal the slot held in listener is cast by kind and asked to preload, and that cast is the
 * only difference between 0 and 1. Kind 2 reports opening and closing to a
 * MediationInterstitialListener, passing the owning AbstractAdViewAdapter, and leaves clicks and
 * show failures to the superclass.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * kind picks the target: 0 is an AdManagerInterstitial slot, 1 is a RewardMediationAd, and 2 (only from
 * the mediation constructor) is a MediationInterstitialListener.
 */
public final class AdCallbackAdapter extends FullScreenContentCallback {
    /**
     * Any value other than 0 or 1 takes the default branches, which cast owner to
     * AbstractAdViewAdapter and listener to MediationInterstitialListener, so only kind 2 from the
     * second constructor fits them.
     */
    public final int kind;
    public final Object owner;
    public final Object listener;

    /**
     * The slot must match kind. Dismissal casts it to AdManagerInterstitial for 0 and to
     * RewardMediationAd for 1.
     */
    public AdCallbackAdapter(final AdCallback adCallback, final AdSlot slot, final int kind) {
        super();
        this.kind = kind;
        this.owner = adCallback;
        this.listener = slot;
    }

    public AdCallbackAdapter(final AbstractAdViewAdapter owner, final MediationInterstitialListener listener) {
        super();
        this.kind = 2;
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Kinds 0 and 1 report the click to the AdCallback; kind 2 only runs the superclass method, so
     * the mediation listener hears of no click from here.
     */
    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 0: {
                ((AdCallback) this.owner).notifyClicked();
                return;
            }
            case 1: {
                ((AdCallback) this.owner).notifyClicked();
                return;
            }
            default: {
                super.onAdClicked();
                return;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The notice comes before the preload, so the AdCallback learns of the dismissal before
        // the slot is asked to load its next ad.
        switch (this.kind) {
            case 0: {
                ((AdCallback) this.owner).notifyDismissed();
                ((AdManagerInterstitial) this.listener).preload();
                return;
            }
            case 1: {
                ((AdCallback) this.owner).notifyDismissed();
                ((RewardMediationAd) this.listener).preload();
                return;
            }
            default: {
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.owner);
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        switch (this.kind) {
            case 0: {
                // Calling getClass() on a null adError throws NullPointerException before any
                // notice is sent.
                adError.getClass();
                ((AdCallback) this.owner).notifyShowFailed("failed to show " + adError);
                return;
            }
            case 1: {
                adError.getClass();
                ((AdCallback) this.owner).notifyShowFailed("failed to show " + adError);
                return;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                ((AdCallback) this.owner).notifyShown();
                return;
            }
            case 1: {
                ((AdCallback) this.owner).notifyShown();
                return;
            }
            default: {
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.owner);
                return;
            }
        }
    }
}
