package unnamed;

/**
 * A span of time in milliseconds. value is the span a fresh holder starts with (DefaultLocalValues
 * kind 2).
 */
public final class ElapsedTime {
    public static final long value = 0L;

    public final long millis;

    public ElapsedTime(long millis) {
        this.millis = millis;
    }
}
