package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Reads, inside a store transaction, the window a client report covers: from the last upload to now. */
public final class WindowQuery implements TransactionWork {
    public final long nowMs;

    public WindowQuery(long nowMs) {
        this.nowMs = nowMs;
    }

    @Override
    public Object apply(Object database) {
        Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long startMs = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return new ReportWindow(startMs, nowMs);
        } finally {
            cursor.close();
        }
    }
}
