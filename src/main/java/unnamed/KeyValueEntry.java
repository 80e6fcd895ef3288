package unnamed;

/**
 * A key and its value in a report (KeyValueEncoder writes it).
 */
public abstract class KeyValueEntry {
}
