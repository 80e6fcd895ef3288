package unnamed;

import com.tonyodev.fetch2.Download;

/** Told of a download whose state the download engine has just changed. */
public interface DownloadObserver {
    void onDownloadChanged(Download download);
}
