/*
 * Builds a chunk index for seeking in one AVI stream. The constructor derives the chunk ids this
 * stream's chunks carry, and parallel arrays hold each indexed entry's file offset and chunk
 * number. getSeekPoints maps a time to the indexed entries around it.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class AviStreamIndex {
    public final long durationUs;
    public final int timescale;
    public final SampleOutput source;
    public final int streamId;
    public final int altStreamId;
    public int chunkCount;
    public int keyframeCount;
    public int maxChunkSize;
    public long[] offsets;
    public int[] chunkIndices;
    public int pendingIndex;
    public int lastReadIndex;

    public AviStreamIndex(int streamNumber, int compressedStream, long durationUs, int timescale, SampleOutput source) {
        // Only types 1 and 2 are accepted; type 2 also gets an alternate id with another prefix,
        // and type 1 stores -1 there.
        AppUtils3.requireTrue(compressedStream == 1 || compressedStream == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.source = source;
        int typePrefix = compressedStream == 2 ? 0x63640000 : 0x62770000;
        // Two ASCII digits, the ones digit in the high byte and the tens digit in the low byte;
        // stream 3 gives ('3' << 8) | '0'. Only numbers below 100 give two digits.
        int streamId = (((streamNumber % 10) + '0') << 8) | ((streamNumber / 10) + '0');
        this.streamId = typePrefix | streamId;
        this.altStreamId = compressedStream == 2 ? streamId | 0x62640000 : -1;
        this.offsets = new long[512];
        this.chunkIndices = new int[512];
    }

    public final SeekPoint getSeekPoint(int entry) {
        // Time is chunk number times durationUs / timescale, with the division done first;
        // durationUs 10,000,000 and timescale 250 give 40,000 us per chunk, so chunk 25 lands at
        // 1,000,000 us.
        return new SeekPoint(this.durationUs / ((long)this.timescale) * this.chunkIndices[entry], this.offsets[entry]);
    }

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long segmentDurationUs = this.durationUs / ((long)this.timescale);
        int chunkIndex = (int)(timeUs / segmentDurationUs);
        // The floor search returns the last entry whose chunk number is at or before the target.
        int entry = SearchUtil.binarySearchFloor(this.chunkIndices, chunkIndex, true, true);
        if (this.chunkIndices[entry] == chunkIndex) {
            SeekPoint point = this.getSeekPoint(entry);
            return new SeekMap.SeekPoints(point, point);
        }
        SeekPoint earlier = this.getSeekPoint(entry);
        // Otherwise the time is bracketed by this entry and the next array slot, or the entry is
        // repeated when it is the last slot.
        return entry + 1 < this.offsets.length ? new SeekMap.SeekPoints(earlier, this.getSeekPoint(entry + 1)) : new SeekMap.SeekPoints(earlier, earlier);
    }
}
