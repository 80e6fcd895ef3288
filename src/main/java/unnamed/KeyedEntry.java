package unnamed;

/** An entry with a numeric key and an optional tag; entries are grouped by key, or by key and tag (SwitchingCallable case 2). */
public final class KeyedEntry {
    public final int key;
    public final Object tag;

    public KeyedEntry(int key, Object tag) {
        this.key = key;
        this.tag = tag;
    }
}
