package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;

import java.util.ArrayList;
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
        // One placeholder is appended per key, so each key is bound as a parameter, not spliced
        // into the SQL.
        StringBuilder sb = new StringBuilder("DELETE FROM appWidgets Where source_key in (");
        SqlPlaceholders.appendPlaceholders(sourceKeys.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        Object execute = CoroutineRunner2.execute(new DeleteStatementBlock(0, sql, sourceKeys), this.database, continuation, false, true);
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Otherwise the delete has
        // finished and Unit is returned.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

}
