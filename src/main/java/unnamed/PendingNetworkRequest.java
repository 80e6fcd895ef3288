package unnamed;

/** A network request waiting for its end: it completes once, with a result or an error (DispatchRunnable3 case 16 ends it when its timeout is reached). */
public final class PendingNetworkRequest {
    /** Hears how the request ended. */
    public interface Callback {
        void onComplete(boolean timedOut, Object result, NetworkError error);
    }

    private final Callback callback;
    private boolean completed;

    public PendingNetworkRequest(Callback callback) {
        this.callback = callback;
    }

    /** Only the first completion reaches the callback; a late response after a timeout is dropped. */
    public void complete(boolean timedOut, Object result, NetworkError error) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        callback.onComplete(timedOut, result, error);
    }
}
