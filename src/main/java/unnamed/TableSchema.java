package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table's layout (columns, foreign keys, indices) as Room's TableInfo, built either from the
 * expected specs or read from the database; two layouts compare as Room compares them.
 */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(TableInfo info) {
        this.info = info;
    }

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> cols = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            cols.put((String) e.getKey(), value instanceof ColumnSpec ? ((ColumnSpec) value).column : (TableInfo.Column) value);
        }
        Set<TableInfo.ForeignKey> keys = new LinkedHashSet<>();
        for (Object key : foreignKeys) {
            keys.add((TableInfo.ForeignKey) key);
        }
        Set<TableInfo.Index> idx = new LinkedHashSet<>();
        for (Object index : indices) {
            idx.add(index instanceof IndexSpec ? ((IndexSpec) index).index : (TableInfo.Index) index);
        }
        this.info = new TableInfo(name, cols, keys, idx);
    }

    /**
     * Reads the layout stored in the database under this table name.
     */
    public static TableSchema read(AppDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
