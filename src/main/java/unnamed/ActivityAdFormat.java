/*
 * Abstract base for ad formats that need an Activity to show: loading setup goes to AdFormatBase,
 * and each subclass implements showAd.
 */
package unnamed;

import android.app.Activity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

public abstract class ActivityAdFormat extends AdFormatBase {

    public ActivityAdFormat(AdLoadSource adLoader, AdsFormat adsFormat, AdProcessCallback adProcessCallback) {
        super(adLoader, adsFormat, adProcessCallback);
    }

    public abstract void showAd(Activity activity, ScopedRequestImpl request);

}
