/*
 * AdWrapper variant for formats that are shown on an Activity; subclasses supply show, and the
 * constructor passes every argument unchanged to AdWrapper.
 */
package unnamed;

import android.app.Activity;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AdShowWrapper extends AdWrapper {
    public abstract void show(Activity activity, AdCallbackBase showOptions);

    public AdShowWrapper(PlayerError2 loader, AdConfig adParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, DispatchWrapper callback) {
        super(loader, adParams, format, adUnit, callback);
    }
}
