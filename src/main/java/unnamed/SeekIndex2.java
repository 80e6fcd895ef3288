/*
 * Keeps a table of seek entries, each a unit count in sizes and a position in offsets, and turns
 * them into media3 seek points. An entry's time is its count times durationUs / timeScale.
 * getSeekPoints brackets a requested time between the floor entry and the next one.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

public final class SeekIndex2 {
    public final long durationUs;
    public final TrackOutput format;
    public final int fourcc;
    public final int fourccTag;
    public long lastPosition;
    public long[] offsets;
    public int sampleIndex;
    public int[] sizes;
    public final int timeScale;
    public int entryCount = 0;
    public int sizeCursor = 0;
    public int timeCursor = 0;
    public int chunkIndex = 0;

    public SeekIndex2(int streamId, int trackType, long durationUs, int timeScale, TrackOutput format) {
        // Only track types 1 and 2 are accepted; type 2 also gets a second chunk id, and type 1
        // leaves fourccTag at -1.
        ListFactory.checkArgument(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.timeScale = timeScale;
        this.format = format;
        // Chunk ids: the stream index as two ASCII digits plus a two-letter type tag.
        int typeTag = trackType == 2 ? 1667497984 : 1651965952;
        int tens = streamId / 10;
        // For streamId 12, tens is 1, so the low byte is '1' and the next byte is '2'.
        int digits = (streamId % 10 + 48) << 8 | (tens + 48);
        this.fourcc = typeTag | digits;
        this.fourccTag = trackType == 2 ? digits | 0x62640000 : -1;
        this.lastPosition = -1L;
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public final SeekPoint getSeekPoint(int index) {
        return new SeekPoint((this.durationUs / this.timeScale) * this.sizes[index], this.offsets[index]);
    }

    public final KeyPair getSeekPoints(long timeUs) {
        if (this.entryCount == 0) {
            SeekPoint startPoint = new SeekPoint(0L, this.lastPosition);
            return new KeyPair(startPoint, startPoint);
        }
        int[] frames = this.sizes;
        int scale = this.timeScale;
        // Integer division: durationUs 40000, timeScale 1 and timeUs 100000 give target 2; if
        // durationUs is below timeScale the divisor is 0 and this throws ArithmeticException.
        int target = (int) (timeUs / (this.durationUs / scale));
        // The search stays in bounds, so a target below every entry still yields index 0.
        int c = Util.binarySearchFloor(frames, target, true, true);
        // An exact hit returns the same point twice; otherwise the pair is the floor entry and the
        // next one, or the floor twice at the array's end.
        if (frames[c] == target) {
            SeekPoint seekPoint = getSeekPoint(c);
            return new KeyPair(seekPoint, seekPoint);
        }
        SeekPoint seekPoint2 = getSeekPoint(c);
        int next = c + 1;
        if (next < this.offsets.length) {
            return new KeyPair(seekPoint2, getSeekPoint(next));
        }
        return new KeyPair(seekPoint2, seekPoint2);
    }
}
