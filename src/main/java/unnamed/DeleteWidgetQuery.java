/*
 * Removes the stored widget row that matches key, size and position together. It runs as a
 * function on a database connection and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Deletes the user's widget stored under key at the given size and position (table myWidget). */
public final class DeleteWidgetQuery implements Function1<Object, Object> {
    public final String key;
    public final int size;
    public final int position;

    public DeleteWidgetQuery(String key, int size, int position) {
        this.key = key;
        this.size = size;
        this.position = position;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((AppDatabase) connection).prepare("DELETE FROM myWidget WHERE source_key = ? AND size = ? AND position = ?");
        try {
            // Placeholders are numbered from 1 in the order they appear in the SQL. Size and
            // position are ints bound as longs.
            statement.bindString(1, key);
            statement.bindLong(2, size);
            statement.bindLong(3, position);
            statement.step();
        } finally {
            // The finally block closes the statement even when a bind or the step throws.
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
