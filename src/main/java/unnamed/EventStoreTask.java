/*
 * Runs one of two database jobs on the event store, chosen by the kind set at construction, each
 * in its own SQLite transaction. Kind 0 reads every row of the dropped-event log and turns it into
 * a summary through a callback. Any other kind purges events older than the retention window: it
 * first records per-transport drop counts, then deletes those rows. Each commits only if its work
 * reaches setTransactionSuccessful; the finally block then ends the transaction either way.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStoreTask implements CriticalSection {
    /**
     * Selects the branch of execute: 0 reads the drop summary, and every other value purges
     * expired events.
     */
    public final int kind;

    public final EventStore store;

    public EventStoreTask(EventStore eventStore, int i) {
        this.kind = i;
        this.store = eventStore;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        EventStore eventStore = this.store;
        switch (i) {
            case 0:
                eventStore.getClass();
                int i2 = EventDropSummary.EMPTY_COUNT;
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(14);
                multiRoleHolder.secondary = null;
                multiRoleHolder.tertiary = new ArrayList();
                multiRoleHolder.quaternary = null;
                multiRoleHolder.primary = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase openDatabase = eventStore.openDatabase();
                openDatabase.beginTransaction();
                try {
                    // The cursor goes to EventStore.query with a callback holding the store, the
                    // empty map and the holder built above, and the query's result is returned as
                    // the summary.
                    EventDropSummary eventDropSummary = (EventDropSummary) EventStore.query(openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CallbackDispatcher2(eventStore, hashMap, multiRoleHolder, 19));
                    openDatabase.setTransactionSuccessful();
                    return eventDropSummary;
                } finally {
                    openDatabase.endTransaction();
                }
            default:
                // Cutoff in milliseconds: a clock of 1,000,000 with retention 600,000 marks events
                // stamped before 400,000 as expired.
                long time = eventStore.clock.getTime() - eventStore.config.retentionMs;
                SQLiteDatabase openDatabase2 = eventStore.openDatabase();
                openDatabase2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(time)};
                    Cursor rawQuery = openDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        Cursor cursor = rawQuery;
                        while (cursor.moveToNext()) {
                            // Counting per transport before the delete, inside one transaction,
                            // keeps the recorded drops equal to the rows removed; 3 old rows for
                            // one transport record 3 drops for it.
                            eventStore.recordDropped(cursor.getInt(0), PayloadStatus.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        rawQuery.close();
                    }
                    int delete = openDatabase2.delete("events", "timestamp_ms < ?", strArr);
                    openDatabase2.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    openDatabase2.endTransaction();
                }
        }
    }
}
