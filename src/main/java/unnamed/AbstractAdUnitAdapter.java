/*
 * Declares an abstract adapter that adds no members to AdShowWrapper and passes its five
 * constructor arguments unchanged to the superclass.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AbstractAdUnitAdapter extends AdShowWrapper {
    public AbstractAdUnitAdapter(PlayerError2 adapterKey, AdConfig adUnitConfig, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, DispatchWrapper dispatchWrapper) {
        super(adapterKey, adUnitConfig, adsFormat, adUnit, dispatchWrapper);
    }
}
