package unnamed;

/** What a waterfall unit's ad reports; 1 is the start of its load. */
public final class AdEvent implements ValueSupplier3 {
    private final WaterfallAd ad;
    private final int kind;

    public AdEvent(WaterfallAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "Load started: " + ad.adUnit.getAdUnitId();
    }
}
