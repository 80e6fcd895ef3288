package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.FetchLogger;

/**
 * Starts pending downloads in passes (DispatchRunnable3 kind 23): each pass starts what the network
 * allows, and while the worker is active the next pass follows after retryDelayMs, which backs off
 * while passes start nothing.
 */
public final class DownloadWorker {
    /** Holds the download store the pending downloads are read from. */
    public static final class DatabaseHolder {
        public Object database;
    }

    /** Holds the context the network is checked through. */
    public static final class ContextHolder {
        public Object context;
    }

    /** Holds the listener told about downloads waiting for a network. */
    public static final class Callbacks {
        public Object listener;
    }

    public final Object lock = new Object();
    public final FetchDownloadManager downloadManager;
    public final FetchLogger logger;
    public final DatabaseHolder databaseHolder = new DatabaseHolder();
    public final ContextHolder contextHolder = new ContextHolder();
    public final Callbacks callbacks = new Callbacks();
    public long retryDelayMs = 500L;
    public volatile boolean active;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadWorker(FetchDownloadManager downloadManager, FetchLogger logger) {
        this.downloadManager = downloadManager;
        this.logger = logger;
    }

    public boolean isActive() {
        return active;
    }

    public void scheduleNext() {
        handler.postDelayed(new DispatchRunnable3(this, 23), retryDelayMs);
    }

    /** A download from a local source (a file, a content uri) needs no network. */
    public static boolean skipsNetworkCheck(String url) {
        return url.startsWith("file:") || url.startsWith("content:") || url.startsWith("fetchlocal:");
    }
}
