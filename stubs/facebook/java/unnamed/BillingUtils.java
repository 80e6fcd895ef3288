// A stand-in for the Facebook SDK's in-app purchase logger manager (not the real library): it
// decides whether the purchase history is queried and hands found purchases to the analytics
// logger, which this stand-in does not have.
package unnamed;

import java.util.Map;

public final class BillingUtils {
    public static final BillingUtils INSTANCE = new BillingUtils();

    private BillingUtils() {
    }

    /** Whether the purchase history may be queried; the stand-in keeps to the current purchases. */
    public static boolean isAvailable() {
        return false;
    }

    /** Hands the purchases and product details found to the analytics logger: none here. */
    public static void flushCache(Map purchases, Map details) {
    }
}
