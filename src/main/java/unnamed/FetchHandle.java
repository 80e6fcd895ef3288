package unnamed;

import android.os.Handler;

import com.tonyodev.fetch2core.FetchLogger;

import java.util.Set;

/**
 * One open use of the download library: its work runs in order on the shared worker (lifecycle),
 * its results and events reach the main thread through handler.
 */
public final class FetchHandle {
    public SharedFetchState lifecycle;
    public Handler handler;
    public FetchHandlerCore handlerCore;
    public FetchLogger logger;
    public CompositeCallback coordinator;
    public Object lock;
    public Set listeners;
    public Runnable idleRunnable;

    /** Removes the download's record (the file stays); the listeners hear it as removed. */
    public void remove(int id) {
        synchronized (lock) {
            lifecycle.post(() -> handlerCore.remove(id));
        }
    }
}
