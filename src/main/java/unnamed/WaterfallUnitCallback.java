package unnamed;

import io.bidmachine.AdProcessCallback;

/** Hands the process of a waterfall unit's ad back to its loader: a load success or failure. */
public final class WaterfallUnitCallback implements AdProcessCallback {
    private final WaterfallLoader loader;
    private final int kind;

    public WaterfallUnitCallback(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void processLoadSuccess() {
        loader.onUnitResult(null, null);
    }

    @Override
    public void processLoadFail(Object error) {
        loader.onUnitResult(null, error);
    }

    @Override
    public void processShown() {
    }

    @Override
    public void processShowFail(Object error) {
    }

    @Override
    public void processFinished() {
    }
}
