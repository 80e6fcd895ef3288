package unnamed;

import com.ad.mediation.sdk.models.AdMediationAdInfo;

import java.util.ArrayList;
import java.util.List;

/** Native ads from mediation and from Olaex, and the views waiting for one. */
public final class NativeAdCoordinator {
    public final AdMediationManager manager;
    public final Object mediationAd;
    public final Object configHolder;
    public final List<PendingAdDelivery> waiting = new ArrayList<>();

    public NativeAdCoordinator(AdMediationManager manager, AdConfigHolder configHolder) {
        this.manager = manager;
        this.configHolder = configHolder;
        this.mediationAd = new NativeMediationAd(manager);
    }

    public boolean isReady() {
        return ((NativeMediationAd) mediationAd).getCachedAd() != null || ((AdConfigHolder) configHolder).olaexNative.isLoaded();
    }

    /** The NativeAdListener waiting for the next ready native ad, or null. */
    public Object pendingListener;

    /** The native ad ready now: the mediation ad first, then Olaex's; no source when none is. */
    public AdLoadState currentState() {
        AdMediationAdInfo cached = ((NativeMediationAd) mediationAd).getCachedAd();
        if (cached != null) {
            return new AdLoadState(AdSource.MEDIATION, cached);
        }
        OlaexNativeAdManager olaex = ((AdConfigHolder) configHolder).olaexNative;
        if (olaex.isLoaded()) {
            return new AdLoadState(AdSource.OLAEX, olaex.nativeAd);
        }
        return new AdLoadState(null, null);
    }

    public void resetPending() {
        pendingListener = null;
    }

    public void deliverMediation(NativeAdListener listener, AdLoadState state) {
        listener.onAdLoaded(state.ad);
    }

    public void deliverOlaex(NativeAdListener listener, AdLoadState state) {
        listener.onAdLoaded(state.ad);
    }

    /** Drops every waiting view. */
    public void clear() {
        waiting.clear();
        ((AdConfigHolder) configHolder).olaexNative.listener = null;
    }
}
