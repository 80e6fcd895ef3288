// A stand-in for the BidMachine SDK's VAST request (not the real library): like every ad network here
// it never fills, so loading leaves the request without an ad.
package io.bidmachine.iab.vast;

import android.content.Context;

import io.bidmachine.iab.CacheControl;
import io.bidmachine.iab.vast.processor.VastAd;

public class VastRequest {
    /** How the video is cached. */
    public CacheControl b = CacheControl.FullLoad;
    /** The parsed ad; stays null, since nothing fills. */
    public VastAd d;

    /** Loads the VAST answer given as xml; no ad is parsed here, so d stays null. */
    public void i(Context context, String xml, Object listener) {
        d = null;
    }
}
