package unnamed;

import android.content.Context;

import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts downloads: makes the runnable of each with the downloader its URL needs, keeps the active
 * ones by id under lock, and tells the handler when one ends.
 */
public abstract class DownloadRequester {
    /** Where the listener of the downloads is found. */
    public static final class ListenerSource {
        public Object listener;
    }

    /** The download handler, refreshed when a download ends. */
    public interface Handler {
        void refresh();
    }

    public final Object lock = new Object();
    public final Map<Integer, DownloadRunnable> activeDownloads = new HashMap<>();
    public final ListenerSource listenerSource = new ListenerSource();
    public final Context context;
    public final Object httpDownloader;
    public final Object fileServerDownloader;
    public final Object updater;
    public final LiveInstallHelper coordinator;
    public final FetchNamespace logger;
    public final Handler fetchHandler;

    protected DownloadRequester(Context context, Object httpDownloader, Object fileServerDownloader, Object updater, LiveInstallHelper coordinator, FetchNamespace logger, Handler fetchHandler) {
        this.context = context;
        this.httpDownloader = httpDownloader;
        this.fileServerDownloader = fileServerDownloader;
        this.updater = updater;
        this.coordinator = coordinator;
        this.logger = logger;
        this.fetchHandler = fetchHandler;
    }

    /** The runnable that downloads with the given downloader. */
    public abstract DownloadRunnable createRunnable(Download download, Object downloader);

    /** Forgets the download's active entries. */
    public void removeMappings(Download download) {
        synchronized (lock) {
            activeDownloads.remove(((com.tonyodev.fetch2.database.DownloadInfo) download).b);
        }
    }
}
