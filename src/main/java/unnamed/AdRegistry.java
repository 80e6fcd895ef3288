package unnamed;

import io.bidmachine.AdsFormat;

/** The loaded ads held per ad format. */
public interface AdRegistry {
    /** The best-paying ad held for the format, or null when none is. */
    WaterfallAd getBest(AdsFormat format);

    int count(AdsFormat format);
}
