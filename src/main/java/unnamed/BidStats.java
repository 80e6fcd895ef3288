package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-network bid history kept in the ad preferences: "bid_<network>_<format>_count" and
 * "_sum" give the average bid a cached ad is compared with.
 */
public final class BidStats {
    public static final BidStats store = new BidStats();

    private BidStats() {
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
    }

    public float readSum(Context context, String key) {
        return getPreferences(context).getFloat(key, 0f);
    }

    public void putInt(Context context, int value, String key) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
