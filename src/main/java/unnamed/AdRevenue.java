package unnamed;

/** The revenue of one paid ad event, in currency units. */
public final class AdRevenue {
    public final double value;
    public final String currencyCode;

    public AdRevenue(double value, String currencyCode) {
        this.value = value;
        this.currencyCode = currencyCode;
    }
}
