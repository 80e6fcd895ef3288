package unnamed;

import com.tonyodev.fetch2core.Func;

import java.util.List;

/** Hands a list of downloads to the caller's callback (posted to the main thread by DispatchSupplier's kind 8). */
public final class ListCallbackTask implements Runnable {
    public final int kind;
    public final Func callback;
    public final List downloads;

    public ListCallbackTask(int kind, Func callback, List downloads) {
        this.kind = kind;
        this.callback = callback;
        this.downloads = downloads;
    }

    @Override
    public void run() {
        callback.c(downloads);
    }
}
