package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The download library's worker thread, shared by the handles of one namespace: work posted here
 * runs in order, off the main thread. refCount counts the open handles.
 */
public final class SharedFetchState {
    public final Object lock = new Object();
    public boolean isClosed;
    public int refCount;
    public final Handler handler;

    public SharedFetchState() {
        HandlerThread thread = new HandlerThread("LibGlobalFetchLib");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Posts the task unless the worker was closed. */
    public void post(Runnable task) {
        synchronized (lock) {
            if (!isClosed) {
                handler.post(task);
            }
        }
    }

    public void execute(Runnable task) {
        post(task);
    }
}
