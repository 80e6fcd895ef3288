/*
 * Reads and writes rows of the myWidget table through connection blocks. Inserts and deletes are
 * handed to RoomDbUtil.execute as function objects. Reads build an IN query with one placeholder
 * per key and wrap it in a KeysQuery, which binds the keys, turns each row into an entity through
 * readRow and keeps the widget item each row yields. getDiyWidgets gives that query to the
 * invalidation tracker, so the LiveData runs it again whenever myWidget changes.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of the user's own widgets (table myWidget).
 */
public final class MyWidgetDao {
    public final AppDataBase_Impl database;
    public final EntityInsertionAdapter entityAdapter;

    public MyWidgetDao(AppDataBase_Impl database) {
        this.database = database;
        this.entityAdapter = new EntityInsertionAdapter(this, 3);
    }

    /** Writes the widget, replacing the row of the same id (an id of 0 gets a new row). */
    public void insertWidget(MyWidgetEntity entity) {
        RoomDbUtil.execute(new InsertBlock(entityAdapter, entity), database, false, true);
    }

    /** Deletes the widgets stored under the given keys. */
    public void deleteByKeys(List<String> keys) {
        StringBuilder sql = new StringBuilder("DELETE FROM myWidget WHERE source_key IN (");
        // There is one placeholder per key, so three keys give three markers, and KeysQuery binds
        // them in the same order as the list.
        SqlPlaceholders.appendPlaceholders(keys.size(), sql);
        sql.append(")");
        RoomDbUtil.execute(new KeysQuery(sql.toString(), keys), database, false, true);
    }

    /**
     * The widget items of the widgets stored under the given keys, newest first, re-read on every
     * change of myWidget. A row that makes no item is left out.
     */
    public LiveData<List<WidgetItem>> getDiyWidgets(List<String> keys) {
        StringBuilder sql = new StringBuilder("SELECT * FROM myWidget WHERE source_key IN (");
        SqlPlaceholders.appendPlaceholders(keys.size(), sql);
        sql.append(") ORDER BY id DESC");
        // Only myWidget is watched, so a change to any other table does not run the query again.
        return (LiveData<List<WidgetItem>>) database.getInvalidationTracker()
                .createLiveData(new String[]{"myWidget"}, new KeysQuery(sql.toString(), keys));
    }

    /**
     * Each column is looked up by name, so the order of columns in the table does not matter.
     * watermarked is stored as a number, and any non-zero value reads as true. The id is set after
     * construction because the constructor takes none.
     */
    static MyWidgetEntity readRow(RowCursor statement) {
        MyWidgetEntity entity = new MyWidgetEntity(
                statement.getString(CursorUtil.columnIndexOf(statement, "source_key")),
                (int) statement.getLong(CursorUtil.columnIndexOf(statement, "position")),
                (int) statement.getLong(CursorUtil.columnIndexOf(statement, "size")),
                (int) statement.getLong(CursorUtil.columnIndexOf(statement, "type")),
                (int) statement.getLong(CursorUtil.columnIndexOf(statement, "flipInterval")),
                AppHelper.splitCommaSeparated(statement.getString(CursorUtil.columnIndexOf(statement, "picList"))),
                statement.getLong(CursorUtil.columnIndexOf(statement, "watermarked")) != 0);
        entity.setId((int) statement.getLong(CursorUtil.columnIndexOf(statement, "id")));
        return entity;
    }

    static final class KeysQuery implements kotlin.jvm.functions.Function1<Object, Object> {
        final String sql;
        final List<String> keys;

        KeysQuery(String sql, List<String> keys) {
            this.sql = sql;
            this.keys = keys;
        }

        @Override
        public Object invoke(Object connection) {
            SqlStatement statement = ((AppDatabase) connection).query(sql);
            try {
                for (int i = 0; i < keys.size(); i++) {
                    // SQLite bind indexes start at 1, so the key at index 0 goes to the first
                    // placeholder.
                    statement.bindString(i + 1, keys.get(i));
                }
                ArrayList<WidgetItem> items = new ArrayList<>();
                android.content.Context context = ServiceLocator.getInstance().context;
                // Rows are read one at a time. A row whose createWidgetItem gives a null first is
                // dropped, so the list can be shorter than the number of rows.
                while (statement.step()) {
                    Object item = readRow(statement).createWidgetItem(context).first;
                    if (item != null) {
                        items.add((WidgetItem) item);
                    }
                }
                return items;
            } finally {
                // The statement is closed even when reading a row throws.
                statement.close();
            }
        }
    }

    static final class InsertBlock implements kotlin.jvm.functions.Function1<Object, Object> {
        final TextUnitUtils adapter;
        final Object entity;

        InsertBlock(TextUnitUtils adapter, Object entity) {
            this.adapter = adapter;
            this.entity = entity;
        }

        @Override
        public Object invoke(Object connection) {
            // The insert has nothing to return, so the block gives Unit.
            adapter.handle((AppDatabase) connection, entity);
            return kotlin.Unit.INSTANCE;
        }
    }
}
