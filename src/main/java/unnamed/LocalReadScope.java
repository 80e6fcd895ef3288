package unnamed;

/**
 * Reads the value the tree provides for a key (null when none is provided).
 */
public interface LocalReadScope {
    Object read(Object key);
}
