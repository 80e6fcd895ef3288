package unnamed;

import java.util.concurrent.CancellationException;

/** A future completed by hand. value is null while pending, then the result or a CancellationMarker. */
public class PendingFuture {
    public volatile Object value;
    /** The listeners to run on completion, newest first (swapped by ComposeUtils.checkTriple). */
    public volatile ListenerNode listeners;
    /** The threads blocked waiting for the value, newest first (swapped by ComposeUtils.checkRecord). */
    public volatile WaiterNode waiters;

    public boolean set(Object result) {
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            return true;
        }
    }

    /** The first completion wins: a future that already holds a value is not cancelled. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return set(new CancellationMarker(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")));
    }
}
