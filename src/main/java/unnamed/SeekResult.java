package unnamed;

/**
 * What one step of a timestamp search found: type 0, the target is at bytePosition; -1, the
 * position read is past the target (timestamp and bytePosition bound the search from above); -2,
 * it is before the target (they bound it from below); -3, no timestamp was found.
 */
public final class SeekResult {
    public static final SeekResult NO_TIMESTAMP_FOUND = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long bytePosition;

    public SeekResult(int type, long timestamp, long bytePosition) {
        this.type = type;
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
    }
}
