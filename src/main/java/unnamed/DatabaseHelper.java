package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteAccess;

/**
 * The platform open helper behind a DatabaseConfig (the role of androidx.sqlite's
 * FrameworkSQLiteOpenHelper.OpenHelper): every step of the database's life goes to the callback,
 * on the support wrapper kept in dbRef's target; a corrupt database goes to its onCorruption.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final MultiHandler dbRef;
    public final DatabaseDeleter callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseHelper(Context context, String name, MultiHandler dbRef, DatabaseDeleter callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version, database -> callback.onCorruption(wrap(dbRef, database)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The wrapper of database, made once and kept in dbRef. */
    static SupportSQLiteDatabase wrap(MultiHandler dbRef, SQLiteDatabase database) {
        Object wrapper = dbRef.target;
        if (!(wrapper instanceof SupportSQLiteDatabase) || !FrameworkSQLiteAccess.isDelegate((SupportSQLiteDatabase) wrapper, database)) {
            wrapper = FrameworkSQLiteAccess.wrap(database);
            dbRef.target = wrapper;
        }
        return (SupportSQLiteDatabase) wrapper;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        callback.onConfigure(wrap(dbRef, database));
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        callback.onCreate(wrap(dbRef, database));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, database), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, database), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        callback.onOpen(wrap(dbRef, database));
    }

    @Override
    public synchronized void close() {
        super.close();
        dbRef.target = null;
    }
}
