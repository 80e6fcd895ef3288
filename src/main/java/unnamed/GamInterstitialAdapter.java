/*
 * Google Ad Manager interstitial adapter. load requests an ad for the unit and hands the outcome
 * to GamLoadCallback; show attaches a full-screen callback and displays the ad; destroy detaches
 * the listeners. interstitialAd is the shared state, and show can only display while it is
 * non-null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAdapter extends AdUnitAdapter {
    /**
     * Not assigned by load itself; show fails while it is null, and destroy clears it.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAdapter(
            PlayerError2 adTypeParams,
            AdLoadConfig adRequestParams,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            DispatchWrapper dispatchWrapper
    ) {
        super(adTypeParams, adRequestParams, adsFormat, adUnit, dispatchWrapper);
    }

    @Override
    public final void destroy() {
        // Both callbacks are detached before the reference is dropped, so no further events reach
        // this adapter.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd.setOnPaidEventListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public final void load(Context context, AdapterNetworkConfig adapterNetworkConfig) {
        AdManagerInterstitialAd.load (
                context,
                adUnit.getAdUnitId(),
                AdRequestFactory.build(adUnit),
                new GamLoadCallback(
                        this,
                        adapterNetworkConfig,
                        1
                )
        );
    }

    @Override
    public final void show(Activity activity, AdCallbackBase adCallbackBase) {
        if (interstitialAd != null) {
            // The callback is attached before show, so no full-screen event is missed.
            interstitialAd.setFullScreenContentCallback(new GamShowCallback(adCallbackBase, 1));
            interstitialAd.show(activity);
        } else {
            // A missing ad is reported as a show failure through the callback chain instead of
            // throwing; adCallbackBase must be a WrappedAdCallback that wraps an AdProcessWrapper.
            ValidationResult validationResult = ValidationResult.create("Internal GAM interstitial object is null or not loaded");
            ((AdProcessCallback) ((AdProcessWrapper) ((WrappedAdCallback) adCallbackBase).ad).processCallback).processShowFail(validationResult);
        }
    }
}
