/*
 * Passes download-record reads, inserts and deletes straight through to a FetchDatabaseManager and
 * returns its results unchanged.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.List;

/** The handles' way to the download records. */
public final class DatabaseManagerWrapper {
    public final FetchDatabaseManager manager;
    public final int kind;

    public DatabaseManagerWrapper(FetchDatabaseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public List<DownloadInfo> getAll() {
        return manager.getAll();
    }

    /**
     * Looks up a record by id through the manager; the manager decides what comes back for an
     * unknown id.
     */
    public DownloadInfo get(int id) {
        return manager.get(id);
    }

    public void insert(DownloadInfo info) {
        manager.insert(info);
    }

    public DownloadInfo delete(int id) {
        return manager.delete(id);
    }
}
