/*
 * Groups the parts of one fetch handle, some of which may be shared with other handles. Two parts
 * are derived in the constructor rather than passed in. Because a new core is built per instance,
 * each FetchComponents gets its own core and that core's single-thread download executor.
 */
package unnamed;

import android.os.Handler;

/** One fetch handle's parts: the shared ones plus the handler core that runs its downloads. */
public final class FetchComponents {
    public final FetchConfiguration configuration;
    public final SharedFetchState lifecycle;
    public final FetchDatabaseManager databaseManager;
    public final DatabaseManagerWrapper databaseWrapper;
    public final DownloadProvider downloadProvider;
    public final Handler handler;
    public final FetchListenerProvider listenerProvider;
    public final CompositeCallback coordinator;
    public final FetchDatabaseHandle database;
    public final FetchHandlerCore handlerCore;

    public FetchComponents(FetchConfiguration configuration, SharedFetchState lifecycle, FetchDatabaseManager databaseManager,
                           DatabaseManagerWrapper databaseWrapper, DownloadProvider downloadProvider, Handler handler,
                           FetchListenerProvider listenerProvider, CompositeCallback coordinator) {
        this.configuration = configuration;
        this.lifecycle = lifecycle;
        this.databaseManager = databaseManager;
        this.databaseWrapper = databaseWrapper;
        this.downloadProvider = downloadProvider;
        this.handler = handler;
        this.listenerProvider = listenerProvider;
        this.coordinator = coordinator;
        // This is the manager's own record holder, not a copy, so changes made through the
        // manager's locked methods show up here.
        this.database = databaseManager.database;
        // The core is built from the configuration, databaseWrapper and coordinator; it reads
        // records through databaseWrapper and reports through coordinator.
        this.handlerCore = new FetchHandlerCore(configuration, databaseWrapper, coordinator);
    }
}
