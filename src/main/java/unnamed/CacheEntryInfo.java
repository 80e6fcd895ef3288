/*
 * Holds an index and an enabled flag fixed at construction, plus a value that callers may change.
 */
package unnamed;

public final class CacheEntryInfo {
    public final int index;
    public final boolean enabled;
    public int value;

    public CacheEntryInfo(int index, boolean enabled, int value) {
        super();
        this.index = index;
        this.enabled = enabled;
        this.value = value;
    }
}
