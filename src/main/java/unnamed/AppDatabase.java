package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One open connection to the app database. Statements are prepared on it and run when stepped.
 */
public final class AppDatabase {
    public final SupportSQLiteDatabase db;

    public AppDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(db, sql);
    }

    public SqlStatement query(String sql) {
        return prepare(sql);
    }
}
