/*
 * Contract for an ad network adapter: initialize it with a Context, check whether it is available,
 * report its version, and create an AdRequest from request parameters, format, waterfall ad unit
 * and a loading callback.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public interface AdNetworkAdapter {

    void initialize(Context context);

    boolean isAvailable(Context context);

    AdRequest createAd(PlayerError2 adObject,
                 AdRequestParams adRequestParams,
                 AdsFormat adFormat,
                 Waterfall.Configuration.AdUnit waterfallAdUnit,
                 DispatchWrapper loadingCallback);

    AdapterVersion getVersion();
}
