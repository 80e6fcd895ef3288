package unnamed;

/** Turns a stream's system clock reference into output time, in microseconds. */
public interface ScrAdjuster {
    long adjust(long scrTimeUs);
}
