package unnamed;

import android.os.Bundle;

import biz.olaex.network.ImpressionData;

/**
 * Revenue tracking of shown ads. The ad manager holds one only when the host wants impressions
 * reported; each impression is logged with its format, unit id and publisher revenue.
 */
public class TrackConfig {
    public final int kind;

    public TrackConfig(int kind) {
        this.kind = kind;
    }

    public static void trackImpression(ImpressionData impressionData, String format, String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("format", format);
        bundle.putString("ad_unit_id", adUnitId);
        Double revenue = impressionData.getPublisherRevenue();
        bundle.putDouble("value", revenue != null ? revenue : 0.0);
        AnalyticsLogger.logEvent(bundle, "ad_impression");
    }
}
