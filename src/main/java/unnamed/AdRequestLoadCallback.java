package unnamed;

/**
 * What an ad request's load listener does with the loader's answer (DelegatingAdapter.onLoadError):
 * no fill, or a failure passed to the request's process callback.
 */
public abstract class AdRequestLoadCallback {
    /** The request's io.bidmachine.AdProcessCallback. */
    public Object processCallback;

    public abstract void onNoFill();
}
