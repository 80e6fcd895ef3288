package unnamed;

import androidx.room.util.TableInfo;

/**
 * One expected column of a table: Room's TableInfo.Column, taken in the order the schema code
 * writes it (primary key position, name, type, default value, not null, where it was declared).
 */
public final class ColumnSpec {
    public final TableInfo.Column column;

    public ColumnSpec(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnSpec && column.equals(((ColumnSpec) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
