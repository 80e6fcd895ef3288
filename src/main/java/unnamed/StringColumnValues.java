package unnamed;

/** A prepared query being stepped through: step moves to the next row, getLong reads a column of it. */
public interface StringColumnValues {
    /** false once there is no row left. */
    boolean step();

    long getLong(int column);
}
