package unnamed;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;

/** Tells an enqueue's error callback that nothing was queued (mode 19: no result at all). */
public final class CallbackRunnable implements Runnable {
    public final Func callback;
    public final int mode;

    public CallbackRunnable(Func callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        callback.c(Error.UNKNOWN);
    }
}
