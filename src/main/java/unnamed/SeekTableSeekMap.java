/*
 * Maps between playback time and byte position using an optional table whose entries 0 to 99 give
 * the byte offset at each percent of the duration, in 256ths of the data size. Values between
 * entries are found by straight-line interpolation. Without a table the map is not seekable, and
 * both directions fall back to the start of the data.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class SeekTableSeekMap implements FrameSeeker {
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final int minFrameSize;
    public final long[] seekTable;

    public SeekTableSeekMap(long dataStart, int minFrameSize, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.minFrameSize = minFrameSize;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        // An unknown size of -1 leaves dataEnd at -1 as well.
        this.dataEnd = dataSize != -1 ? dataStart + dataSize : -1L;
    }

    @Override // unnamed.FrameSeeker
    public final long getDataEnd() {
        return this.dataEnd;
    }

    @Override // unnamed.FrameSeeker
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.FrameSeeker
    public final SeekPointPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPosition start = new SeekPosition(0L, this.dataStart + this.minFrameSize);
            return new SeekPointPair(start, start);
        }
        long clampedTimeUs = Util.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0d) / this.durationUs;
        double fraction = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                fraction = 256.0d;
            } else {
                int i = (int) percent;
                long[] table = this.seekTable;
                table.getClass();
                double current = table[i];
                // Example: durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5, so
                // fraction is table[25] plus half the gap to table[26]. Entry 99 interpolates
                // towards 256, the end of the data.
                fraction = current + (((i == 99 ? 256.0d : table[i + 1]) - current) * (percent - i));
            }
        }
        // With fraction 64 and dataSize 1000, this gives dataStart plus 250. The clamp keeps the
        // offset between minFrameSize and the last data byte.
        long position = this.dataStart + Util.constrainValue(Math.round((fraction / 256.0d) * this.dataSize), this.minFrameSize, this.dataSize - 1);
        SeekPosition seekPosition = new SeekPosition(clampedTimeUs, position);
        return new SeekPointPair(seekPosition, seekPosition);
    }

    @Override // unnamed.FrameSeeker
    public final long getTimeUs(long position) {
        long endTimeUs;
        long endPosition;
        long offset = position - this.dataStart;
        if (!isSeekable() || offset <= this.minFrameSize) {
            return 0L;
        }
        long[] table = this.seekTable;
        table.getClass();
        double scaledPosition = (offset * 256.0d) / this.dataSize;
        // Picks the last entry not above the scaled position, or entry 0 if every entry is larger.
        // The result is then interpolated between that entry's percent time and the next one's.
        // Equal neighbouring entries yield the start time.
        int index = Util.binarySearchFloor(table, (long) scaledPosition, true, true);
        long duration = this.durationUs;
        long startTimeUs = (index * duration) / 100;
        long startPosition = table[index];
        int nextIndex = index + 1;
        long nextTimeUs = (duration * nextIndex) / 100;
        if (index == 99) {
            endTimeUs = nextTimeUs;
            endPosition = 256;
        } else {
            endTimeUs = nextTimeUs;
            endPosition = table[nextIndex];
        }
        return Math.round((startPosition == endPosition ? 0.0d : (scaledPosition - startPosition) / (endPosition - startPosition)) * (endTimeUs - startTimeUs)) + startTimeUs;
    }

    @Override // unnamed.FrameSeeker
    public final boolean isSeekable() {
        return this.seekTable != null;
    }
}
