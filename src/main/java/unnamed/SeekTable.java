/*
 * Seek map over parallel arrays of positions and times that guarantees a point at time zero
 * whenever there is any point. A time is answered with its floor point and, unless that point is
 * exact or last, the next one. With no points the stream is not seekable and every query gets the
 * start point.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekTable
implements SeekMap {
    public final long durationUs;
    public final long[] positions;
    public final boolean seekable;
    public final long[] timesUs;

    public SeekTable(long[] positions, long[] timesUs, long durationUs) {
        // Both arrays must have the same length, since index i pairs a position with a time.
        AppUtils3.requireTrue(positions.length == timesUs.length);
        int n = timesUs.length;
        this.seekable = n > 0;
        if (this.seekable && timesUs[0] > 0L) {
            // Prepend a seek point at time zero.
            int size = n + 1;
            this.positions = new long[size];
            this.timesUs = new long[size];
            System.arraycopy(positions, 0, this.positions, 1, n);
            System.arraycopy(timesUs, 0, this.timesUs, 1, n);
        } else {
            // Otherwise the caller's arrays are kept by reference.
            this.positions = positions;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!this.seekable) {
            SeekPoint seekPoint;
            return new SeekMap.SeekPoints(seekPoint = SeekPoint.START, seekPoint);
        }
        long[] times = this.timesUs;
        // Gives the index of the last time not greater than timeUs, clamped to 0 when timeUs comes
        // before the first time.
        int index = Util.binarySearchFloor(times, timeUs, true, true);
        long foundTimeUs = times[index];
        long[] positions = this.positions;
        SeekPoint seekPoint = new SeekPoint(foundTimeUs, positions[index]);
        // With times {0, 500, 900}, 700 gives the pair 500 and 900, while 500 or 950 give one
        // point repeated.
        if (foundTimeUs == timeUs || index == times.length - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        SeekPoint nextPoint = new SeekPoint(times[index + 1], positions[index + 1]);
        return new SeekMap.SeekPoints(seekPoint, nextPoint);
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }
}
