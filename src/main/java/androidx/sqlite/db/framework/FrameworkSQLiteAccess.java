package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Reaches sqlite-framework 2.1.0's package-private FrameworkSQLiteDatabase for the project's copy
 * of the framework open helper (unnamed.DatabaseHelper), which wraps the platform database the
 * same way.
 */
public final class FrameworkSQLiteAccess {
    private FrameworkSQLiteAccess() {
    }

    public static SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        return new FrameworkSQLiteDatabase(database);
    }

    public static boolean isDelegate(SupportSQLiteDatabase wrapper, SQLiteDatabase database) {
        return wrapper instanceof FrameworkSQLiteDatabase && ((FrameworkSQLiteDatabase) wrapper).isDelegate(database);
    }
}
