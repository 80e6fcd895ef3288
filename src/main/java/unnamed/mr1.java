package unnamed;

/**
 * The segments of a stream as an index: how many there are and which is first, each one's start
 * time, duration and byte range, and which segment holds a given time.
 */
public interface mr1 {
    long getFirstIndex();

    long getFirstAvailableIndex(long periodDurationUs, long nowUs);

    long getCount(long periodDurationUs);

    long getAvailableCount(long periodDurationUs, long nowUs);

    long getNextAvailableTimeUs(long periodDurationUs, long nowUs);

    long getTimeUs(long index);

    long getDurationUs(long index, long periodDurationUs);

    long getIndexForTime(long timeUs, long periodDurationUs);

    SegmentIndex getSegment(long index);

    boolean isExplicit();
}
