/*
 * Bundles the objects that fetch handles for one namespace share into one record. Every field is
 * final and set only by the constructor, so each handle built from a record works with the same
 * database, handler, listeners and download provider.
 */
package unnamed;

import android.os.Handler;

/** The parts one namespace's fetch handles share, kept after the first creation. */
public final class CachedFetchParts {
    public final SharedFetchState lifecycle;
    public final FetchDatabaseManager databaseManager;
    public final DatabaseManagerWrapper databaseWrapper;
    public final DownloadProvider downloadProvider;
    public final Handler handler;
    public final FetchListenerProvider listenerProvider;
    public final CompositeCallback coordinator;
    public final FetchDatabaseHandle database;

    /**
     * Each argument is stored as given, without null checks or copies.
     */
    public CachedFetchParts(SharedFetchState lifecycle, FetchDatabaseManager databaseManager, DatabaseManagerWrapper databaseWrapper,
                            DownloadProvider downloadProvider, Handler handler, FetchListenerProvider listenerProvider,
                            CompositeCallback coordinator, FetchDatabaseHandle database) {
        this.lifecycle = lifecycle;
        this.databaseManager = databaseManager;
        this.databaseWrapper = databaseWrapper;
        this.downloadProvider = downloadProvider;
        this.handler = handler;
        this.listenerProvider = listenerProvider;
        this.coordinator = coordinator;
        this.database = database;
    }
}
