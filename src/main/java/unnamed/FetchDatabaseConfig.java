/*
 * Holds the five inputs that the download record store is built from, without acting on any of
 * them; FetchDatabaseManager keeps it as its config.
 */
package unnamed;

import android.content.Context;

import com.tonyodev.fetch2core.FetchLogger;

/** What the download records' store is built from. */
public final class FetchDatabaseConfig {
    public final Context context;
    public final FetchLogger logger;
    /**
     * The array reference is stored as given, so any later change the caller makes to its elements
     * is seen here.
     */
    public final DatabaseMigration[] migrations;
    public final FetchStorageResolver storageResolver;
    public final TempFileDirectory tempDirectory;

    public FetchDatabaseConfig(Context context, FetchLogger logger, DatabaseMigration[] migrations,
                               FetchStorageResolver storageResolver, TempFileDirectory tempDirectory) {
        this.context = context;
        this.logger = logger;
        this.migrations = migrations;
        this.storageResolver = storageResolver;
        this.tempDirectory = tempDirectory;
    }
}
