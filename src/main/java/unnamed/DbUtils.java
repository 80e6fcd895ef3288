package unnamed;

/** Database helpers for statements run on an AppDatabase connection. */
public final class DbUtils {
    private DbUtils() {
    }

    /** The number of rows the last INSERT, UPDATE or DELETE on this connection changed. */
    public static int changedRowCount(AppDatabase database) {
        SqlStatement statement = database.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
