/*
 * Data access for the appWidgets table, bound to the AppDataBase_Impl given at construction: a
 * bulk delete keyed by source_key, and an observable query that rebuilds AppWidgetEntity rows from
 * each column. The delete runs through a suspending helper, while the query is wrapped in LiveData
 * by the database's invalidation tracker.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppWidgetDao {
    public final AppDataBase_Impl database;
    public final AppWidgetInsertAdapter callback;

    public AppWidgetDao(AppDataBase_Impl database) {
        this.database = database;
        this.callback = new AppWidgetInsertAdapter(this, 0);
    }

    public final Object deleteBySourceKeys(ArrayList sourceKeys, Continuation continuation) {
        // The SQL is built on each call because the number of keys decides how many placeholders
        // the IN clause needs.
        StringBuilder sb = new StringBuilder("DELETE FROM appWidgets Where source_key in (");
        SqlPlaceholders.appendPlaceholders(sourceKeys.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        // Runs the delete with the SQL and the keys to bind. If the call suspends, the
        // COROUTINE_SUSPENDED marker must be returned as it is so the coroutine can resume later;
        // otherwise Unit signals completion.
        Object execute = RoomDbUtil.execute(new DeleteStatementBlock(0, sql, sourceKeys), this.database, continuation, false, true);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    /**
     * Every widget placed on the home screen (the first commit's SELECT * FROM appWidgets), read
     * again on each change of the table; the picture list is stored comma-joined.
     */
    public final LiveData<List<AppWidgetEntity>> getAllWidgets() {
        // Only the appWidgets table is observed, so any write to it reruns the lambda and emits a
        // fresh full list.
        return (LiveData<List<AppWidgetEntity>>) database.getInvalidationTracker().createLiveData(new String[]{"appWidgets"}, connection -> {
            RowCursor statement = ((AppDatabase) connection).query("SELECT * FROM appWidgets");
            try {
                ArrayList<AppWidgetEntity> list = new ArrayList<>();
                while (statement.step()) {
                    // Columns are looked up by name for every row. Integer columns are read as
                    // long and narrowed to int, and watermarked counts as true for any nonzero
                    // value.
                    list.add(new AppWidgetEntity((int) statement.getLong(CursorUtil.columnIndexOf(statement, "appWidgetId")),
                            statement.getString(CursorUtil.columnIndexOf(statement, "source_key")),
                            (int) statement.getLong(CursorUtil.columnIndexOf(statement, "position")),
                            (int) statement.getLong(CursorUtil.columnIndexOf(statement, "size")),
                            (int) statement.getLong(CursorUtil.columnIndexOf(statement, "type")),
                            (int) statement.getLong(CursorUtil.columnIndexOf(statement, "flipInterval")),
                            AppHelper.splitCommaSeparated(statement.getString(CursorUtil.columnIndexOf(statement, "picList"))),
                            statement.getLong(CursorUtil.columnIndexOf(statement, "watermarked")) != 0));
                }
                return list;
            } finally {
                // Closing in finally releases the cursor even if a column lookup or conversion
                // throws partway through the rows.
                statement.close();
            }
        });
    }
}
