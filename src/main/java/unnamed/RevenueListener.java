package unnamed;

/** Hears the revenue of paid ad events. */
public interface RevenueListener {
    void onRevenue(AdRevenue revenue);
}
