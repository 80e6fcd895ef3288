package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

/**
 * A {@link SeekableMedia} implementation that maps ascending timestamps to byte offsets and provides random access to
 * the content.
 */
public final class ChunkSeekTable implements SeekableMedia {

    /**
     * timesUs and offsets are parallel arrays: entry i pairs a time with its byte position, so
     * both need equal length and ascending order.
     */
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;
    public final long sizeBytes;

    /**
     * Constructs a seek table from timestamps and byte offsets.
     *
     * @param timesUs    an array of timestamps in ascending order.
     * @param offsets    the corresponding byte offsets.
     * @param durationUs the duration of this stream.
     * @param sizeBytes  the value returned by {@link #getSizeBytes()}.
     */
    public ChunkSeekTable(long[] timesUs, long[] offsets, long durationUs, long sizeBytes) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final long getSizeBytes() {
        return sizeBytes;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
        // A single point is returned when the found entry already reaches timeUs or is the last
        // one; otherwise the next entry brackets timeUs from above.
        if (timesUs[index] >= timeUs || index == timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], offsets[index + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public final long getTimeUs(long block) {
        int index = Util.binarySearchFloor(offsets, block, true, true);
        return timesUs[index];
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

}
