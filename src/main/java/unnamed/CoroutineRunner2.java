package unnamed;

import java.util.ArrayList;

/**
 * Shared database helpers (others add their members here).
 */
public final class CoroutineRunner2 {
    private CoroutineRunner2() {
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
}
