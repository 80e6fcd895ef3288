/*
 * An unseekable SeekMap holding only a duration. It answers the SeekableTimeline calls with
 * constants: time 0 for every position, data end -1 and a fixed sample count.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public final class UnknownDurationSeekMap extends SeekMap.Unseekable implements SeekableTimeline {
    @Override
    public final int getSampleCount() {
        return -2147483647;
    }

    @Override
    public final long getTimeUs(long position) {
        return 0L;
    }

    public UnknownDurationSeekMap(long durationUs) {
        super(durationUs);
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }
}
