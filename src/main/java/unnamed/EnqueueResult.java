package unnamed;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

/** One request's enqueue outcome: the recorded download, or the error that refused it. */
public final class EnqueueResult {
    public final Request request;
    public final DownloadInfo download;
    public final Error error;

    public EnqueueResult(Request request, DownloadInfo download, Error error) {
        this.request = request;
        this.download = download;
        this.error = error;
    }
}
