/*
 * elapsedNanos gives nanoseconds since this class was initialized, measured with the monotonic
 * System.nanoTime.
 */
package unnamed;

public abstract class MonotonicClock implements kotlin.time.TimeSource {
  public static final int ZERO = 0;
  public static final long startNanos;

    static {
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - MonotonicClock.startNanos;
    }
}
