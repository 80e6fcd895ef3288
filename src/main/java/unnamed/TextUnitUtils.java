package unnamed;

/**
 * Base of the insert adapters: the INSERT statement of a table and the binding of one entity's
 * fields to it, in the statement's column order.
 */
public abstract class TextUnitUtils {
    public abstract String getQuery();

    public abstract void bind(RowCursor statement, Object item);

    /** Inserts one entity: prepares the statement, binds the entity and runs it. */
    public final void handle(AppDatabase connection, Object item) {
        SqlStatement statement = connection.prepare(getQuery());
        try {
            bind(statement, item);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
