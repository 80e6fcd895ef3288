package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Adds the data end position, sample count and position-to-time lookup to SeekMap.
 */
public interface SeekableTimeline extends SeekMap {
    long getDataEndPosition();

    int getSampleCount();

    long getTimeUs(long position);
}
