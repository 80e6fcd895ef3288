package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Loads the units of one waterfall in turn, for a placement and ad format, keeping at least
 * minCount ads of the format; units still waiting are in pendingUnits.
 */
public abstract class WaterfallLoader {
    public final String waterfallId;
    public final AdOwner owner;
    public final AdRegistry registry;
    public final AdsFormat adsFormat;
    public final int minCount;
    public final WaterfallAdFactory adFactory;
    public final Object adRequest;
    public final Object placement;
    public final Context context;
    public final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pendingUnits = new ConcurrentLinkedQueue<>();

    protected WaterfallLoader(String waterfallId, AdOwner owner, AdRegistry registry, AdsFormat adsFormat, int minCount, WaterfallAdFactory adFactory, Object adRequest, Object placement, Context context) {
        this.waterfallId = waterfallId;
        this.owner = owner;
        this.registry = registry;
        this.adsFormat = adsFormat;
        this.minCount = minCount;
        this.adFactory = adFactory;
        this.adRequest = adRequest;
        this.placement = placement;
        this.context = context;
    }

    /** Records how a unit ended: its status, the ad it gave (or null) and why. */
    public abstract void reportUnit(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, Object ad, ValidationResult reason);

    /** The current unit is done; the ad it gave, or null. */
    public abstract void onComplete(WaterfallAd ad);

    /** Tracks an event of a unit's ad. */
    public abstract void track(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, WaterfallAd ad, Object error);

    /** Hears whether a unit's ad loaded; error is null when it did. */
    public abstract void onUnitResult(WaterfallAd ad, Object error);

    /** The whole waterfall is done. */
    public abstract void finish();
}
