package unnamed;

/** Tells a placeholder ad's listeners, on the main thread, that its placeholder loaded (kind 0). */
public final class PlaceholderLoadTask implements Runnable {
    public final PlaceholderAd ad;
    public final int kind;

    public PlaceholderLoadTask(PlaceholderAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (PlaceholderListener listener : ad.listeners) {
            listener.onLoaded();
        }
    }
}
