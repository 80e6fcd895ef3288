package unnamed;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

/** Base of an ad format: the source it loads its ads from, the format, and the ad process's callback. */
public abstract class AdFormatBase {
    public final AdLoadSource adLoader;
    public final AdsFormat adsFormat;
    public final AdProcessCallback adProcessCallback;

    public AdFormatBase(AdLoadSource adLoader, AdsFormat adsFormat, AdProcessCallback adProcessCallback) {
        this.adLoader = adLoader;
        this.adsFormat = adsFormat;
        this.adProcessCallback = adProcessCallback;
    }
}
