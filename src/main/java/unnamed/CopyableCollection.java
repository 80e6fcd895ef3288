package unnamed;

/**
 * A collection that copies its elements straight into an array (ObjectArrayBuilder's bulk add
 * uses it instead of iterating).
 */
public interface CopyableCollection {
    /** Copies the elements into dst from offset on; answers the offset after the last one. */
    int copyIntoArray(int offset, Object[] dst);
}
