package unnamed;

/**
 * Adds duration, sample count and position-to-time lookup to SeekPointMap.
 */
public interface SeekableTimeline extends SeekPointMap {
    long getDurationUs2();

    int getSampleCount();

    long getTimeUs(long position);
}
