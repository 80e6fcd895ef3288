package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * One expected index of a table: Room's TableInfo.Index. Room 2.3 compares name, uniqueness and
 * columns; the orders are kept for the message.
 */
public final class IndexSpec {
    public final TableInfo.Index index;
    public final List<String> orders;

    public IndexSpec(String name, List<String> columns, List<String> orders, boolean unique) {
        this.index = new TableInfo.Index(name, unique, columns);
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexSpec && index.equals(((IndexSpec) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
