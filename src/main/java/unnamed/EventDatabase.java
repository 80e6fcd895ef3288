package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.function.Supplier;

/**
 * The SQLite store transport events wait in until they are uploaded: events, their payload chunks
 * and metadata, the transport contexts, and the counts of dropped events.
 */
public final class EventDatabase {
    public static final DataEncoding DEFAULT_ENCODING = new DataEncoding("proto");

    public final SQLiteOpenHelper helper;
    public final EventClock clock;
    public final StoreConfig config;
    public final Supplier namespaceSupplier;

    public EventDatabase(SQLiteOpenHelper helper, EventClock clock, StoreConfig config, Supplier namespaceSupplier) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
        this.namespaceSupplier = namespaceSupplier;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs work with the database inside one transaction; it is rolled back if work throws. */
    public Object runInTransaction(TransactionWork work) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = work.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void recordDroppedEvent(long count, PayloadStatus reason, String logSource) {
        runInTransaction(database -> {
            SQLiteDatabase db = (SQLiteDatabase) database;
            String[] args = {logSource, Integer.toString(reason.number)};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.number);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }

    /**
     * Up to limit stored events (StoredEvent) of context, as CallbackDispatcher2 kind 18 reads the
     * rows; none when the context was never stored.
     */
    public java.util.ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        java.util.ArrayList events = new java.util.ArrayList();
        Long contextId = findContextId(database, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            new CallbackDispatcher2(this, events, context, 18).apply(cursor);
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids of the events (StoredEvent) as an SQL list, e.g. "(3, 7, 9)". */
    public static String toIdList(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        java.util.Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            builder.append(((StoredEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    /** The row id of the stored transport context equal to context, or null if there is none. */
    public static Long findContextId(SQLiteDatabase database, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityMapping.toInt(context.priority));
        String[] args;
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args = new String[]{context.backendName, priority, Base64.encodeToString(context.extras, 0)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{context.backendName, priority};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
