/*
 * Seek map over chunks given as four parallel arrays of size, byte offset, duration and start
 * time, with length taken from sizes. A seek picks the chunk starting at or before the target
 * time. Where that chunk starts earlier and a later chunk exists, it adds that next chunk as well.
 * timesUs must be ascending for the binary search.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final long[] durationsUs;
    public final long durationUs;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timesUs;


    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        // Total duration is the last chunk's start plus its duration: starts [0, 2000000] with
        // durations [2000000, 1500000] give 3500000; with no chunks it is 0.
        if (length > 0) {
            int i = length - 1;
            this.durationUs = durationsUs[i] + timesUs[i];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override // androidx.media3.extractor.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // androidx.media3.extractor.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        // With inclusive and stay-in-bounds set, binarySearchFloor gives the last index whose time
        // is at or below timeUs, or 0 when timeUs precedes every chunk, so at least one chunk is
        // needed. For starts [0, 2000000, 4000000] and timeUs 3000000 it gives 1, and the result
        // pairs the points at 2000000 and 4000000.
        int index = Util.binarySearchFloor(times, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(times[index], this.offsets[index]);
        if (times[index] >= timeUs || index == this.length - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        int i = index + 1;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(times[i], this.offsets[i]));
    }

    @Override // androidx.media3.extractor.SeekMap
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final String toString() {
        // The builder's initial capacity comes from DrawableTints.capacityFor, applied from 71
        // over each array's string form.
        StringBuilder sb2 = new StringBuilder(DrawableTints.capacityFor(DrawableTints.capacityFor(DrawableTints.capacityFor(DrawableTints.capacityFor(71, Arrays.toString(this.sizes)), Arrays.toString(this.offsets)), Arrays.toString(this.timesUs)), Arrays.toString(this.durationsUs)));
        sb2.append("ChunkIndex(length=");
        sb2.append(this.length);
        sb2.append(", sizes=");
        sb2.append(Arrays.toString(this.sizes));
        BooleanToStringHelper.appendFields(sb2, ", offsets=", Arrays.toString(this.offsets), ", timeUs=", Arrays.toString(this.timesUs));
        return BooleanToStringHelper.appendFinal(sb2, ", durationsUs=", Arrays.toString(this.durationsUs), ")");
    }
}
