/*
 * Immutable record of a timestamp, an enabled flag and an int, all set once in the constructor.
 */
package unnamed;

public final class TimedFlag {
    public final long timestamp;
    public final boolean enabled;
    public final int iterator;

    public TimedFlag(long timestamp, boolean enabled, int iterator) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.iterator = iterator;
    }
}
