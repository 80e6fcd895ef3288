package unnamed;

/**
 * Creates a LogEvent's value on its first read.
 */
public interface ValueFactory {
    Object create();
}
