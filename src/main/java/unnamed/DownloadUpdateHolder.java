package unnamed;

import com.tonyodev.fetch2.Download;

/** A download and the manager it belongs to; SwitchingCallable turns the download into a fresh DownloadInfo. */
public final class DownloadUpdateHolder {
    public final Download download;
    public final Object downloadManager;

    public DownloadUpdateHolder(Download download, Object downloadManager) {
        this.download = download;
        this.downloadManager = downloadManager;
    }
}
