/*
 * Abstract subclass with no behavior of its own; its constructor hands all five arguments
 * unchanged to the AdShowWrapper constructor.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AdUnitAdapter extends AdShowWrapper {

    public AdUnitAdapter(
            PlayerError2 auctionResult,
            AdConfig adapterBridge,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            DispatchWrapper fetchController) {
        super(auctionResult, adapterBridge, adsFormat, adUnit, fetchController);
    }

}
