package unnamed;

import android.content.Context;

import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentHashMap;

/** One ad of a waterfall unit: the unit, the extras sent with its load, and whom it is reported for. */
public abstract class WaterfallAd {
    public final Waterfall.Configuration.AdUnit adUnit;
    public final ConcurrentHashMap extras = new ConcurrentHashMap();
    public final AdOwner owner;

    protected WaterfallAd(Waterfall.Configuration.AdUnit adUnit, AdOwner owner) {
        this.adUnit = adUnit;
        this.owner = owner;
    }

    /** Loads the ad; the callback hears how it went. */
    public abstract void load(Context context, LoadCallback callback);
}
