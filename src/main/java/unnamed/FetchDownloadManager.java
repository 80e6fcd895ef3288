package unnamed;

import com.tonyodev.fetch2core.FetchLogger;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * The download engine's manager of running downloads: at most concurrentLimit run at once on
 * executor; downloadMap and activeDownloads hold the ids started, activeCount how many run. All of
 * it is guarded by lock; once closed it starts nothing.
 */
public final class FetchDownloadManager {
    public final Object lock = new Object();
    public boolean closed;
    public final DownloadRegistry activeDownloads = new DownloadRegistry();
    public final HashMap<Integer, Object> downloadMap = new HashMap<>();
    public final FetchLogger logger;
    public int activeCount;
    public final int concurrentLimit;
    public final ExecutorService executor;

    public FetchDownloadManager(FetchLogger logger, int concurrentLimit, ExecutorService executor) {
        this.logger = logger;
        this.concurrentLimit = concurrentLimit;
        this.executor = executor;
    }

    /** True until the manager is closed. */
    public boolean isAvailable() {
        synchronized (lock) {
            return !closed;
        }
    }
}
