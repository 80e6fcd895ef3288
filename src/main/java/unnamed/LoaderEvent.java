package unnamed;

/** What a waterfall loader reports: 2 when no unit is left to load, 3 when a unit gave no ad. */
public final class LoaderEvent implements ValueSupplier3 {
    private final WaterfallLoader loader;
    private final int kind;

    public LoaderEvent(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (kind == 2 ? "Waterfall finished: " : "Can't create ad: ") + loader.waterfallId;
    }
}
