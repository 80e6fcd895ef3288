package unnamed;

import com.tonyodev.fetch2.Download;

/**
 * What the observers of one download last heard: the listener that reported, the download and
 * the detail that came with it (the stored record or the reason of the change).
 */
public final class FetchObserverGroup {
    public int listenerId;
    public Download download;
    public Object detail;

    public final void update(int listenerId, Download download, Object detail) {
        this.listenerId = listenerId;
        this.download = download;
        this.detail = detail;
    }
}
