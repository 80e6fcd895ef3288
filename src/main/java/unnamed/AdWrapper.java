package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * One network ad of a waterfall ad unit, made by an adapter for one format; loadingCallback hears
 * how its load goes. Subclasses destroy the network ad they hold.
 */
public abstract class AdWrapper {
    public final PlayerError2 loader;
    public final AdConfig adParams;
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final DispatchWrapper loadingCallback;

    public AdWrapper(PlayerError2 loader, AdConfig adParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, DispatchWrapper loadingCallback) {
        this.loader = loader;
        this.adParams = adParams;
        this.format = format;
        this.adUnit = adUnit;
        this.loadingCallback = loadingCallback;
    }

    public abstract void destroy();

    /** Told by the ad's callbacks (AdCallbackBase.notifyClicked) that the ad was clicked; does nothing unless a subclass overrides it. */
    public void onAdClicked() {
    }
}
