package unnamed;

import com.tonyodev.fetch2.Download;

/**
 * What the observers of downloads (DiyStatusBarIconViews kind 9) read: the stored download records,
 * and the reason reported with a change of one download.
 */
public final class DownloadObserverSource {
    public final DownloadProvider downloadStore;

    public DownloadObserverSource(DownloadProvider downloadStore) {
        this.downloadStore = downloadStore;
    }

    /** "changed" while the download still has a stored record, "removed" once it has none. */
    public Object reasonFor(int downloadId, Download download) {
        return downloadStore.getDownload(downloadId) != null ? "changed" : "removed";
    }
}
