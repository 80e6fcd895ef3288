package unnamed;

/**
 * Base of the insert adapters: the INSERT statement of a table and the binding of one entity's
 * fields to it, in the statement's column order.
 */
public abstract class TextUnitUtils {
    public abstract String getQuery();

    public abstract void bind(RowCursor statement, Object item);
}
