package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Shared database helpers (others add their members here).
 */
public final class RoomDbUtil {
    private RoomDbUtil() {
    }

    /**
     * Before the schema is checked, drops the triggers Room keeps to sync full-text tables, so a
     * migration can rebuild them.
     */
    public static void prepareMigration(AppDatabase db) {
        ArrayList<String> triggers = new ArrayList<>();
        SqlStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                String name = statement.getString(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            ControlLauncher.execSQL(db, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }

    /**
     * Runs a block on the database's connection, inside a transaction when asked, and hands back
     * its result. The work runs on the calling thread (callers are already on a background
     * dispatcher), so it never suspends.
     */
    public static Object execute(Function1 block, AppDataBase_Impl database, Continuation continuation, boolean readOnly, boolean inTransaction) {
        return execute(block, database, readOnly, inTransaction);
    }

    public static Object execute(Function1 block, AppDataBase_Impl database, boolean readOnly, boolean inTransaction) {
        AppDatabase connection = database.getConnection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        connection.db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            connection.db.setTransactionSuccessful();
            return result;
        } finally {
            connection.db.endTransaction();
        }
    }
}
