package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

/**
 * Work run in an event store's transaction (kind 3: the transport contexts that still have stored
 * events, each once). Extras are stored as Base64 and the priority as its number (PriorityMapping).
 */
public final class SettingsHolder implements TransactionWork {
    public final int kind;

    public SettingsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        ArrayList contexts = new ArrayList();
        Cursor cursor = ((SQLiteDatabase) database).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            while (cursor.moveToNext()) {
                String extras = cursor.getString(3);
                contexts.add(new TransportContext(cursor.getString(1),
                        extras == null ? null : Base64.decode(extras, 0),
                        Priority.values()[cursor.getInt(2)]));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
