/*
 * Immutable holder for a tag, an enabled flag and a timestamp; the constructor takes them in the
 * reverse of field order.
 */
package unnamed;

public final class TaggedTimestamp {
    public final String tag;
    public final boolean enabled;
    public final long timestamp;

    public TaggedTimestamp(long timestamp, boolean enabled, String tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
