package unnamed;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * An ad that also carries the ad process's callback (an io.bidmachine.AdProcessCallback), which
 * AdCallbackBase tells when the ad is shown.
 */
public abstract class AdContainer extends AdWrapper {
    public final AdProcessCallback callback;

    public AdContainer(PlayerError2 loader, AdConfig adParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, DispatchWrapper loadingCallback, AdProcessCallback callback) {
        super(loader, adParams, format, adUnit, loadingCallback);
        this.callback = callback;
    }
}
