package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Func;

import java.util.List;

/**
 * Work posted to a fetch handle's worker. Mode 8 reads the download records (first: the handle)
 * and hands them to the callback (second) on the main thread; mode 7 runs a FetchTask (first).
 */
public final class FetchRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public FetchRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (mode == 8) {
            FetchHandle fetch = (FetchHandle) first;
            Func callback = (Func) second;
            List<DownloadInfo> downloads = fetch.handlerCore.getDownloads();
            fetch.handler.post(() -> callback.c(downloads));
            return;
        }
        ((FetchTask) first).invoke();
    }
}
