package unnamed;

/**
 * Column lookups on a prepared statement's result, by column name (Room's getColumnIndexOrThrow).
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The 0-based index of the named result column; a name given in backticks also matches.
     * Throws IllegalArgumentException when the result has no such column.
     */
    public static int columnIndexOf(RowCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }

    public static int getColumnIndex(RowCursor statement, String name) {
        return columnIndexOf(statement, name);
    }

    public static int columnIndex(RowCursor statement, String name) {
        return columnIndexOf(statement, name);
    }
}
