package unnamed;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.HttpUrlConnectionDownloader;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download library's core: keeps the records, runs the downloads one at a time on its own
 * thread and reports each step through the coordinator. Statuses are ordinal + 1 (QUEUED 2,
 * DOWNLOADING 3, COMPLETED 5, CANCELLED 6, FAILED 7, REMOVED 8); a record set to CANCELLED stops
 * its download.
 */
public final class FetchHandlerCore {
    public final FetchConfiguration configuration;
    public final DatabaseManagerWrapper databaseWrapper;
    public final CompositeCallback coordinator;
    public final FetchDatabaseManager downloadStore;
    public final ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();

    public FetchHandlerCore(FetchConfiguration configuration, DatabaseManagerWrapper databaseWrapper, CompositeCallback coordinator) {
        this.configuration = configuration;
        this.databaseWrapper = databaseWrapper;
        this.coordinator = coordinator;
        this.downloadStore = databaseWrapper.manager;
    }

    /** The records live only while the process does, so there is nothing to restore. */
    public void init() {
    }

    /** Called with the records before their statuses are rewritten; they are read in memory, so nothing is loaded. */
    public void prepare(List<DownloadInfo> downloads) {
    }

    /** Called with the records before they are handed out; in-memory records need no check. */
    public void verify(List<DownloadInfo> downloads) {
    }

    public List<DownloadInfo> getDownloads() {
        return databaseWrapper.getAll();
    }

    /** Records and queues each request; a request whose id is already recorded is refused. */
    public List<EnqueueResult> enqueue(List<Request> requests) {
        List<EnqueueResult> results = new ArrayList<>();
        for (Request request : requests) {
            if (databaseWrapper.get(request.n) != null) {
                results.add(new EnqueueResult(request, null, Error.REQUEST_WITH_ID_ALREADY_EXIST));
                continue;
            }
            DownloadInfo info = toDownloadInfo(request);
            info.k = 2;
            databaseWrapper.insert(info);
            coordinator.onAdded(info);
            coordinator.onQueued(info);
            downloadExecutor.execute(() -> download(info));
            results.add(new EnqueueResult(request, info, Error.NONE));
        }
        return results;
    }

    public void remove(int id) {
        DownloadInfo info = databaseWrapper.get(id);
        if (info != null) {
            info.k = 8;
            databaseWrapper.delete(id);
            coordinator.onRemoved(info);
        }
    }

    DownloadInfo toDownloadInfo(Request request) {
        DownloadInfo info = new DownloadInfo();
        info.b = request.n;
        info.c = configuration.options != null ? configuration.options.namespace : "LibGlobalFetchLib";
        info.d = request.l;
        info.e = request.m;
        info.f = request.c;
        info.g = request.e;
        info.h.putAll(request.d);
        info.m = request.f;
        info.p = request.h;
        info.q = request.b;
        info.r = request.i;
        info.s = request.k;
        info.t = request.j;
        return info;
    }

    void download(DownloadInfo info) {
        // A record removed while it waited in the queue is not downloaded; one cancelled meanwhile
        // is reported as cancelled.
        if (databaseWrapper.get(info.b) != info) {
            return;
        }
        if (info.k == 6) {
            coordinator.onCancelled(info);
            return;
        }
        info.k = 3;
        coordinator.onStarted(info);
        long interval = configuration.options != null ? configuration.options.progressIntervalMillis : 2000L;
        long start = System.currentTimeMillis();
        long[] lastReport = {0L};
        HttpUrlConnectionDownloader downloader = configuration.downloader != null ? configuration.downloader : FetchConfig.downloader;
        try {
            downloader.download(info.d, info.h, new File(info.e), (downloaded, total) -> {
                info.i = downloaded;
                info.j = total;
                long now = System.currentTimeMillis();
                if (now - lastReport[0] >= interval) {
                    lastReport[0] = now;
                    long elapsed = Math.max(1L, now - start);
                    long bytesPerSecond = downloaded * 1000L / elapsed;
                    long eta = total > 0 && bytesPerSecond > 0 ? (total - downloaded) * 1000L / bytesPerSecond : -1L;
                    coordinator.onProgress(info, eta, bytesPerSecond);
                }
                // A record cancelled (status 6) or removed meanwhile stops the download.
                return info.k == 3 && databaseWrapper.get(info.b) == info;
            });
            info.j = info.i;
            info.k = 5;
            coordinator.onProgress(info, 0L, 0L);
            coordinator.onCompleted(info);
        } catch (IOException e) {
            if (info.k != 3) {
                if (info.k == 6) {
                    coordinator.onCancelled(info);
                }
                return;
            }
            info.k = 7;
            info.l = errorOf(e);
            if (configuration.logger != null) {
                configuration.logger.e("download " + info.b + " failed", e);
            }
            coordinator.onError(info, info.l, e);
        }
    }

    static Error errorOf(IOException e) {
        if (e instanceof HttpUrlConnectionDownloader.HttpStatusException) {
            return ((HttpUrlConnectionDownloader.HttpStatusException) e).status == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL;
        }
        if (e instanceof UnknownHostException) {
            return Error.UNKNOWN_HOST;
        }
        if (e instanceof SocketTimeoutException) {
            return Error.CONNECTION_TIMED_OUT;
        }
        return Error.UNKNOWN_IO_ERROR;
    }
}
