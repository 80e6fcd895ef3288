package unnamed;

/**
 * The arguments recorded for one queued change operation (a ParameterizedValue), read back by
 * parameter index when the operation is applied.
 */
public interface ParameterContext {
    /** The int argument at the index. */
    int getInt(int index);

    /** The object argument at the index. */
    Object getObject(int index);
}
