package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

/** The call form the coroutine bodies use to queue a resource download through FetchDownloader. */
public final class ResourceDownloader {
    private ResourceDownloader() {
    }

    /** Queues {@code url} into {@code filePath} under {@code storageKey}; the listener hears how it ends. */
    public static Object download(Context context, String storageKey, String url, String filePath,
                                  DownloadListener listener, Continuation continuation) {
        return FetchDownloader.INSTANCE.enqueueDownload(context, storageKey, url, filePath, listener, continuation);
    }
}
