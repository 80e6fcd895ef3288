package unnamed;

/**
 * media3's DashSegmentIndex (media3-exoplayer-dash, not on the build's class path): the segments of a
 * stream as an index: how many there are and which is first, each one's start time, duration and byte
 * range, and which segment holds a given time.
 */
public interface DashSegmentIndex {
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
