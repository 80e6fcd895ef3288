/*
 * Builds a MAX revenue listener that turns each paid impression into one "ad_revenue" analytics
 * event.
 */
package unnamed;

import android.os.Bundle;

import com.applovin.mediation.MaxAdRevenueListener;

/** Logs the revenue of shown MAX ads. */
public final class RevenueReporter {
    private RevenueReporter() {
    }

    public static MaxAdRevenueListener maxRevenueListener() {
        return ad -> {
            Bundle bundle = new Bundle();
            bundle.putString("ad_unit_id", ad.getAdUnitId());
            bundle.putString("network", ad.getNetworkName());
            // Revenue is logged as a double, beside the ad unit id and the network name as
            // strings.
            bundle.putDouble("value", ad.getRevenue());
            AnalyticsLogger.logEvent(bundle, "ad_revenue");
        };
    }
}
