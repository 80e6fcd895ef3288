package unnamed;

/**
 * A prepared SQL statement: arguments are bound by 1-based index, step() runs it and moves to the
 * next result row, and columns of the current row are read by 0-based index.
 */
public abstract class RowCursor {
    public abstract void bindLong(int index, long value);

    public abstract void bindDouble(int index, double value);

    public abstract void bindString(int index, String value);

    public abstract void bindNull(int index);

    public void bindText(int index, String value) {
        bindString(index, value);
    }

    public abstract boolean step();

    public abstract long getLong(int column);

    public abstract double getDouble(int column);

    public abstract String getString(int column);

    public String getText(int column) {
        return getString(column);
    }

    public abstract boolean isNull(int column);

    public abstract int getColumnCount();

    public abstract String getColumnName(int column);

    public abstract void reset();

    public abstract void close();
}
