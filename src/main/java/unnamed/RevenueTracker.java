package unnamed;

/**
 * The ad revenue reported in this run: each paid event adds its amount (currency units) to
 * accumulated.
 */
public final class RevenueTracker {
    public static float accumulated;

    private RevenueTracker() {
    }

    public static void report(float amount, String currencyCode) {
        accumulated += amount;
    }
}
