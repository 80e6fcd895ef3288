/*
 * Reacts to Fetch download events for one request. Each handler casts the event to DownloadInfo
 * and acts only when its b field equals the request's n, ignoring every other download. Every
 * matching event is logged under tag ly2 when DebugFlags.loggingEnabled is set. The handlers
 * logging completion, error and progress look up a file name in the shared
 * FetchDownloader.pendingRequests and forward it to the DownloadListener. Those logging cancel,
 * completion and error call remove on the shared FetchDownloader.fetch, and the one logging
 * removal deletes the map entry and posts a ListenerTask.
 */
package unnamed;

import android.util.Log;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public final class DownloadListener2 implements FetchListener {

    /**
     * Its n is the value that every event's b must match.
     */
    public final Request request;
    /**
     * Receives the completion, failure and progress callbacks, always keyed by the file name in
     * pendingRequests.
     */
    public final DownloadListener fetchController;

    public DownloadListener2(Request request, DownloadListener fetchController) {
        this.request = request;
        this.fetchController = fetchController;
    }

    @Override
    public final void a(Download download) {
        DownloadInfo info = (DownloadInfo) download;
        // The added event is only logged.
        if (info.b == this.request.n) {
            String m = "onAdded id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }
        }
    }

    @Override
    public final void f(Download download) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            String m = "onCancelled id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }

            // The shared fetch must be set before a cancel arrives; otherwise an
            // uninitialized-property exception is thrown instead of removing the download.
            FetchHandle detachableFetch = FetchDownloader.fetch;
            if (detachableFetch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetch");
                throw null;
            }

            detachableFetch.remove(info.b);
        }
    }

    @Override
    public final void h(Download download) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            String m = "onCompleted id: " + info.b;
            if (DebugFlags.loggingEnabled)
                Log.d("ly2", m);

            // A missing file name skips the callback, but the download is still removed below.
            String dashFileName = FetchDownloader.pendingRequests.get(info.b);
            if (dashFileName != null)
                this.fetchController.onDownloadCompleted(dashFileName);

            FetchHandle detachableFetch = FetchDownloader.fetch;
            if (detachableFetch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetch");
                throw null;
            }

            detachableFetch.remove(info.b);
        }
    }

    @Override
    public final void j(Download download, DownloadBlock block, int blockCount) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            String m = "onDownloadBlockUpdated id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }
        }
    }

    @Override
    public final void d(Download download, Error downloadError, Throwable throwable) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            // The error text is the enum name followed by its code in parentheses. The same string
            // goes to the log and to onDownloadFailed.
            String error = downloadError.name() + '(' + downloadError.code + ')';
            String m = "onError id: " + info.b + ", error " + error;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }

            String dashFileName = FetchDownloader.pendingRequests.get(info.b);
            if (dashFileName != null)
                this.fetchController.onDownloadFailed(dashFileName, error);

            FetchHandle detachableFetch = FetchDownloader.fetch;
            if (detachableFetch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetch");
                throw null;
            }
            detachableFetch.remove(info.b);
        }
    }

    @Override
    public final void e(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            // Progress is only reported, with the value of info.g() passed on; the download is not
            // removed.
            String m = "onProgress progress: " + info.g() + ", etaInMilliSeconds " + etaInMilliSeconds + ", downloadedBytesPerSecond " + downloadedBytesPerSecond;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }

            String fileName = FetchDownloader.pendingRequests.get(info.b);
            if (fileName != null)
                this.fetchController.onProgress(info.g(), fileName);
        }
    }

    @Override
    public final void g(Download download, boolean waitingOnNetwork) {
        DownloadInfo info = (DownloadInfo) download;
        // The queued event is only logged; the waitingOnNetwork flag is ignored.
        if (info.b == this.request.n) {
            String m = "onQueued id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }
        }
    }

    @Override
    public final void c(Download download) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            String m = "onRemoved id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }

            // The pending entry is deleted here. The completion and error handlers read it before
            // they call remove, so the name is still available to them.
            FetchDownloader.pendingRequests.remove(Integer.valueOf(info.b));
            FetchHandle detachableFetch = FetchDownloader.fetch;
            if (detachableFetch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetch");
                throw null;
            }

            // The ListenerTask is posted with the handle, this listener and mode 1 while the
            // handle's lock is held, so posting is serialized with other code using that lock.
            synchronized (detachableFetch.lock) {
                detachableFetch.lifecycle.post(new ListenerTask(detachableFetch, this, 1));
            }
        }
    }

    @Override
    public final void b(int totalBlocks, Download download, List blocks) {
        DownloadInfo info = (DownloadInfo) download;
        // The started and waiting-network events are only logged.
        if (info.b == this.request.n) {
            String m = "onStarted id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }
        }
    }

    @Override
    public final void i(Download download) {
        DownloadInfo info = (DownloadInfo) download;
        if (info.b == this.request.n) {
            String m = "onWaitingNetwork id: " + info.b;
            if (DebugFlags.loggingEnabled) {
                Log.d("ly2", m);
            }
        }
    }

}
