package unnamed;

import android.content.Context;

/**
 * A framework open helper's settings (the role of androidx.sqlite's FrameworkSQLiteOpenHelper):
 * the database's name (null in memory), its callbacks, whether it lives in the no-backup
 * directory, whether a corrupt file may be dropped, and write-ahead logging. DispatchingSupplier's
 * case 1 makes its DatabaseHelper from them.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final DatabaseDeleter deleter;
    public final boolean noBackup;
    public final boolean fallbackEnabled;
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, DatabaseDeleter deleter, boolean noBackup, boolean fallbackEnabled) {
        this.context = context;
        this.name = name;
        this.deleter = deleter;
        this.noBackup = noBackup;
        this.fallbackEnabled = fallbackEnabled;
    }
}
