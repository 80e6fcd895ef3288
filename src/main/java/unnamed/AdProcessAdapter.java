/*
 * Loads and drives one banner ad from either of two ad sources, chosen by the mode given to the
 * constructor: mode 0 treats source as a GamNetwork, and any other mode treats it as an
 * InternalAdNetwork. processLoad takes the ad reserved for the NetworkAdUnit from the source's
 * store and checks that it is a banner. It then attaches a weakly held load listener, keeps the ad
 * in currentAd and passes its view to the load listener. show and release act on currentAd, so
 * they do nothing until a load has succeeded, and release clears it again. Load failures go to the
 * listener's callback or the network's notifyFailure; the load does not throw.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.NetworkAdUnit;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdProcessAdapter extends BannerAdapter {

    /**
     * Picks the branch in processLoad, release and show: 0 is the GAM path and every other value
     * is the internal path.
     */
    public final int type;
    public final Object source;
    /**
     * Set only by a successful processLoad and cast back to the banner class of the current
     * branch, so it must hold an ad from that same branch.
     */
    public ExpirationHandler.Listener currentAd;

    public AdProcessAdapter(Object source, int mode) {
        type = mode;
        this.source = source;
    }

    @Override
    public Map getParams() {
        // Only mode 1 returns the internal banner's params, and it returns null before any load;
        // every other mode defers to the superclass.
        switch (type) {
            case 1:
                InternalAd internalAd = (InternalBannerAd) currentAd;
                return internalAd != null ? internalAd.params : null;
            default:
                return super.getParams();
        }
    }

    @Override
    public final void processLoad(ContextProvider contextProvider, LoadListener result, AdParams params, SystemEventFilter filter, NetworkAdUnit adUnit) {
        switch (type) {
            case 0: {
                BannerLoadListener listener = (BannerLoadListener) result;
                BannerParams info = (BannerParams) params;
                GamNetwork vm = (GamNetwork) source;
                // All three server values must be non-empty, checked in the order ad_unit_id,
                // score, price. Only the first empty one is reported by name before the load
                // stops; with score and price both empty, only "score" is reported.
                String adUnitId = filter.getString("ad_unit_id");
                String score = filter.getString("score");
                String lineItemPrice = filter.getString("price");
                AdVisibilitySource visibilitySource = AdVisibilitySource.BidMachine;
                ValidationResult error;
                if (TextUtils.isEmpty(adUnitId)) {
                    error = ValidationResult.missingParam("ad_unit_id");
                    ((AdProcessCallback) ((LoadListenerImpl) listener).callback).processLoadFail(error);
                    return;
                } else if (TextUtils.isEmpty(score)) {
                    error = ValidationResult.missingParam("score");
                    ((AdProcessCallback) ((LoadListenerImpl) listener).callback).processLoadFail(error);
                    return;
                } else if (TextUtils.isEmpty(lineItemPrice)) {
                    error = ValidationResult.missingParam("price");
                    ((AdProcessCallback) ((LoadListenerImpl) listener).callback).processLoadFail(error);
                    return;
                } else {
                    // When the network does not track visibility itself, BidMachine is set as the
                    // visibility source before the reserved ad is looked up.
                    if (!vm.handlesVisibility) {
                        ((AdProcessCallback) ((LoadListenerImpl) listener).callback).setVisibilitySource(visibilitySource);
                    }
                    GamLoadListener gamListener = new GamLoadListener(listener);
                    // The ad must have been reserved earlier for this exact unit. A miss logs an
                    // AdUnitMessage for the unit and reports failure with no ad attached.
                    GamAd gamAd = ((GamAdStore) vm.adStore).takeReserved(adUnit);
                    if (gamAd == null) {
                        Logger2.reportEventWith((AdLogger) vm.logger, new AdUnitMessage(adUnit, 3));
                        GamNetwork.notifyFailure(gamListener, null, ValidationResult.withMessage("Can't find reserved GAMAd by NetworkAdUnit"));
                        return;
                    } else if (!(gamAd instanceof GamBannerAd)) {
                        GamNetwork.notifyFailure(gamListener, gamAd, ValidationResult.withMessage("InternalGAM object has an incompatible ad type"));
                        return;
                    } else {
                        // The WeakReference keeps the ad from holding the listener reachable by
                        // itself; the listener is attached before onAdLoaded is called.
                        gamAd.listenerRef = new WeakReference<>(gamListener);
                        GamBannerAd gamBannerAd = (GamBannerAd) gamAd;
                        currentAd = gamBannerAd;
                        AdManagerAdView adView;
                        // Every kind reads the same adView field, so the kind does not change the
                        // view that is delivered.
                        switch (gamBannerAd.kind) {
                            case 0:
                                adView = gamBannerAd.adView;
                                break;
                            case 1:
                                adView = gamBannerAd.adView;
                                break;
                            default:
                                adView = gamBannerAd.adView;
                                break;
                        }
                        ((BannerLoadHandler) listener).onAdLoaded(adView);
                        return;
                    }
                }
            }
            // The internal path does no server-parameter checks; it relies only on the reservation
            // made for adUnit.
            default: {
                BannerLoadListener listener = (BannerLoadListener) result;
                BannerParams info = (BannerParams) params;
                InternalLoadListener internalListener = new InternalLoadListener(listener);
                InternalAdSource adSource = (InternalAdSource) source;
                InternalAdNetwork network = (InternalAdNetwork) adSource;
                InternalAd internalAd = network.adStore.takeReserved(adUnit);
                if (internalAd == null) {
                    Logger2.reportEventWith(network.logger, new AdUnitMessage(adUnit, 5));
                    InternalAdNetwork.notifyFailure(internalListener, null, ValidationResult.withMessage("Can't find reserved InternalAd by NetworkAdUnit"));
                    return;
                } else if (!(internalAd instanceof InternalBannerAd)) {
                    InternalAdNetwork.notifyFailure(internalListener, internalAd, ValidationResult.withMessage("InternalAd object has an incompatible ad type"));
                    return;
                } else {
                    internalAd.listenerRef = new WeakReference<>(internalListener);
                    InternalBannerAd internalBannerAd = (InternalBannerAd) internalAd;
                    currentAd = internalBannerAd;
                    // Only an ad request that overrides callbacks sets BidMachine as the
                    // visibility source.
                    if (internalBannerAd.adRequest.getOverrideCallbacks()) {
                        ((AdProcessCallback) ((LoadListenerImpl) listener).callback).setVisibilitySource(AdVisibilitySource.BidMachine);
                    }
                    ((BannerLoadHandler) listener).onAdLoaded(internalBannerAd.getAdView());
                    return;
                }
            }
        }
    }

    @Override
    public final void release() {
        switch (type) {
            case 0:
                GamAd gamAd = (GamBannerAd) currentAd;
                if (gamAd != null) {
                    // The flag is true only when state is nonzero and its AnchorType ordinal is at
                    // least 4; state 0 gives false without calling ordinalOf. Clearing currentAd
                    // afterwards makes a second release a no-op.
                    gamAd.release(gamAd.state != 0 && AnchorType.ordinalOf(gamAd.state) >= 4);
                    currentAd = null;
                    return;
                }
                return;
            default:
                InternalAd internalAd = (InternalBannerAd) currentAd;
                if (internalAd != null) {
                    internalAd.release(internalAd.state != 0 && AnchorType.ordinalOf(internalAd.state) >= 4);
                    currentAd = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void show() {
        // With no loaded ad, show returns without doing anything in either branch.
        switch (type) {
            case 0:
                GamAd gamAd = (GamBannerAd) currentAd;
                if (gamAd != null) {
                    gamAd.show();
                    return;
                }
                return;
            default:
                InternalAd internalAd = (InternalBannerAd) currentAd;
                if (internalAd != null) {
                    internalAd.show();
                    return;
                }
                return;
        }
    }
}
