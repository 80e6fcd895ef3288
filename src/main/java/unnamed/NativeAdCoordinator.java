package unnamed;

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

    /** Drops every waiting view. */
    public void clear() {
        waiting.clear();
        ((AdConfigHolder) configHolder).olaexNative.listener = null;
    }
}
