package unnamed;

/** Hears how the load of a waterfall unit's ad went, for its loader. */
public final class LoadCallback {
    private final WaterfallLoader loader;

    public LoadCallback(WaterfallLoader loader) {
        this.loader = loader;
    }

    public void onLoaded(WaterfallAd ad) {
        loader.onUnitResult(ad, null);
    }

    public void onFailed(WaterfallAd ad, Object error) {
        loader.onUnitResult(ad, error);
    }
}
