package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * The callbacks of an open helper's database (the role of androidx.sqlite's
 * SupportSQLiteOpenHelper.Callback), with the deletion of a corrupt database's files.
 */
public abstract class DatabaseDeleter extends SupportSQLiteOpenHelper.Callback {
    public DatabaseDeleter(int version) {
        super(version);
    }

    /** Deletes the database file at path and its journal files; an in-memory or empty path has none. */
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
