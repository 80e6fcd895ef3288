package unnamed;

import android.util.Log;

import com.tonyodev.fetch2core.Func;

/** FetchDownloader's enqueue callbacks: mode 28 logs the queued download, mode 29 the enqueue error. */
public final class EnqueueCallback implements Func {
    public final int mode;

    public EnqueueCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void c(Object result) {
        String message = (mode == 28 ? "enqueue success " : "enqueue error ") + result;
        if (DebugFlags.enabled) {
            Log.d("ly2", message);
        }
    }
}
