/*
 * Runs one waterfall unit's ad load. The ad reports back through LoadCallback, which hands the
 * outcome to WaterfallLoader.onUnitResult, with a null error on success.
 */
package unnamed;

import android.content.Context;

/** Loads one waterfall unit's ad with the application context. */
public final class LoadTask implements Runnable {
    private final WaterfallAd ad;
    private final Context context;
    private final LoadCallback callback;
    private final int kind;

    public LoadTask(WaterfallAd ad, Context context, LoadCallback callback, int kind) {
        this.ad = ad;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ad.load(context, callback);
    }
}
