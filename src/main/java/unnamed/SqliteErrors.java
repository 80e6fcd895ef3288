package unnamed;

import android.database.SQLException;

/** Raises a SQLite error code with its message, as the connection pools report a failed acquire. */
public final class SqliteErrors {

    private SqliteErrors() {
    }

    /**
     * Always throws. The code is one of SQLite's result codes, e.g. 5 (SQLITE_BUSY) when no
     * connection could be acquired in time.
     */
    public static void fail(int code, String message) {
        StringBuilder text = new StringBuilder("Error code: ").append(code);
        if (message != null) {
            text.append(", message: ").append(message);
        }
        throw new SQLException(text.toString());
    }
}
