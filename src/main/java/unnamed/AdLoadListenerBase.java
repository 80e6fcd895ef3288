package unnamed;

/**
 * A listener for one ad load: the source reports the loaded ad (onReady), a failure message, an
 * error code or the end of the load. Only the loaded ad must be handled.
 */
public abstract class AdLoadListenerBase {
    public abstract void onFailure(String message);

    public abstract void onAdLoaded(Object ad);

    /** The ad is loaded and ready to show. */
    public void onReady(Object ad) {
        onAdLoaded(ad);
    }

    public void onComplete() {
    }

    public void onError(int code, String message) {
    }
}
