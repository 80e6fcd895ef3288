/*
 * Runs one SQL statement through a SupportSQLiteDatabase behind the RowCursor interface. Bound
 * values collect in args by 1-based index. step either opens a cursor over a SimpleSQLiteQuery
 * built from sql and args and walks it, or compiles, binds and executes the statement once and
 * then reports the write to TableChangeTracker. reset lets the same statement run again with its
 * bindings, and close also drops them.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A statement over the SQLite database. A statement that returns rows opens a cursor on its first
 * step; any other statement runs once on its first step and yields no row.
 */
public final class SqlStatement extends RowCursor {
    public final SupportSQLiteDatabase db;
    public final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public SqlStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /**
     * Indexes are 1-based and may arrive in any order: bind(3, x) on an empty list pads it with
     * nulls to size 3 and sets slot 2, so unbound gaps are passed as null.
     */
    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean returnsRows() {
        // Only the leading keyword decides; upper-casing with Locale.ROOT keeps the check
        // independent of the device locale.
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    @Override
    public boolean step() {
        if (cursor != null) {
            return cursor.moveToNext();
        }
        // done stops a write from running again on repeated step calls until reset clears it.
        if (done) {
            return false;
        }
        if (returnsRows()) {
            cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
            return cursor.moveToNext();
        }
        done = true;
        SupportSQLiteStatement statement = db.compileStatement(sql);
        try {
            SimpleSQLiteQuery.bind(statement, args.toArray());
            statement.execute();
        } finally {
            // Close errors are swallowed; onWrite below is reached only when execute did not
            // throw.
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
        TableChangeTracker.onWrite(sql);
        return false;
    }

    @Override
    public long getLong(int column) {
        return cursor.getLong(column);
    }

    @Override
    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    @Override
    public String getString(int column) {
        return cursor.getString(column);
    }

    @Override
    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    @Override
    public int getColumnCount() {
        // Opens the cursor before any step so column metadata can be read early; step then
        // advances this same cursor to its first row.
        if (cursor == null && returnsRows()) {
            cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        }
        return cursor != null ? cursor.getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int column) {
        getColumnCount();
        return cursor.getColumnName(column);
    }

    /**
     * The column's index in the result, or -1 when the result has no such column.
     */
    public int getColumnIndex(String name) {
        getColumnCount();
        return cursor != null ? cursor.getColumnIndex(name) : -1;
    }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        // Clearing done and the cursor lets the next step run the statement again with the same
        // bound args.
        done = false;
    }

    @Override
    public void close() {
        reset();
        args.clear();
    }
}
