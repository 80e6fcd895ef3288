package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

/** Looks up a download record by id, for the listener coordinator. */
public final class DownloadProvider {
    public final DatabaseManagerWrapper databaseWrapper;

    public DownloadProvider(DatabaseManagerWrapper databaseWrapper) {
        this.databaseWrapper = databaseWrapper;
    }

    public DownloadInfo getDownload(int id) {
        return databaseWrapper.get(id);
    }
}
