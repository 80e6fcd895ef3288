package unnamed;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** Makes the ad of one waterfall unit, or null when the unit's network cannot make one. */
public interface WaterfallAdFactory {
    WaterfallAd create(Object adRequest, Object placement, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdProcessCallback callback);
}
