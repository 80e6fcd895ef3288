/*
 * Keeps download records in memory, keyed by their id field b, in a LinkedHashMap. Every read and
 * write is done under lock, so calls from different threads never touch the map at the same time.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the download records. */
public final class FetchDatabaseManager {
    public final FetchDatabaseConfig config;
    public final FetchDatabaseHandle database = new FetchDatabaseHandle();
    public final Object lock = new Object();

    public FetchDatabaseManager(FetchDatabaseConfig config) {
        this.config = config;
    }

    public List<DownloadInfo> getAll() {
        synchronized (lock) {
            // The records are copied into a new list, so the caller can iterate after the lock is
            // released; the DownloadInfo objects themselves are not copied.
            return new ArrayList<>(database.records.values());
        }
    }

    public DownloadInfo get(int id) {
        synchronized (lock) {
            return database.records.get(id);
        }
    }

    public void insert(DownloadInfo info) {
        synchronized (lock) {
            // Putting under an existing id replaces that record but leaves it in its original
            // position in the map's order.
            database.records.put(info.b, info);
        }
    }

    /** Writes the given records back under their ids. */
    public void update(List<DownloadInfo> infos) {
        synchronized (lock) {
            for (DownloadInfo info : infos) {
                database.records.put(info.b, info);
            }
        }
    }

    /**
     * Returns the removed record, or null when no record had that id.
     */
    public DownloadInfo delete(int id) {
        synchronized (lock) {
            return database.records.remove(id);
        }
    }
}
