package unnamed;

/**
 * What one timestamp search over a window of the input found. type is -1 when the target lies before
 * the window's first timestamp, -2 when every timestamp in it is at or below the target, 0 when a
 * position close enough to seek to was found, and -3 (noResult) when the window held no timestamp.
 * timestampToUpdate and bytePositionToUpdate narrow the next search; -9223372036854775807L marks an
 * unset time.
 */
public final class TimestampSearchResult {
    public static final TimestampSearchResult noResult = new TimestampSearchResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
