package unnamed;

/**
 * Shared helpers (others add their members here).
 */
public final class ControlLauncher {
    private ControlLauncher() {
    }

    /**
     * Runs one SQL statement that returns no rows on the connection.
     */
    public static void execSQL(AppDatabase db, String sql) {
        SqlStatement statement = db.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
