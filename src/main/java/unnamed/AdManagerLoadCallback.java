package unnamed;

/** One network load in flight: the listener that hears how it ends and the loader (ad) it is for. */
public final class AdManagerLoadCallback {
    public final NetworkLoadListener listener;
    public final Object ad;

    public AdManagerLoadCallback(NetworkLoadListener listener, Object ad) {
        this.listener = listener;
        this.ad = ad;
    }
}
