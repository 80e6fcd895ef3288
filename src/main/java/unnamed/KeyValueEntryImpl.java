package unnamed;

/**
 * The KeyValueEntry holding its key and value as text.
 */
public final class KeyValueEntryImpl extends KeyValueEntry {
    public final String key;
    public final String value;

    public KeyValueEntryImpl(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
