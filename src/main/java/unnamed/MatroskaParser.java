package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.TrackOutput;

/**
 * The state of a Matroska (mkv/webm) parse: the tracks read so far, the block being read, the
 * cue points and the timing base. The element handlers fill it; samples go to each track's output.
 */
public final class MatroskaParser {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MatroskaTrack> tracks = new SparseArray<>();

    // Block header bytes (track number, relative timecode, flags, lacing sizes).
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray supplementalData = new ParsableByteArray();

    public long segmentContentPosition = -1;
    public long timecodeScale = -9223372036854775807L;
    public long clusterTimecodeUs = -9223372036854775807L;

    public int seekEntryId;
    public long seekEntryPosition = -1;

    public MatroskaTrack currentTrack;

    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;

    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs = -9223372036854775807L;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes = new int[1];
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    /** An element that belongs inside a TrackEntry arrived outside one. */
    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.create(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** An element that belongs inside Cues arrived outside them. */
    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.create(null, "Element " + id + " must be in a Cues");
        }
    }

    public long scaleTimecodeToUs(long unscaledTimecode) throws ParserException {
        if (timecodeScale == -9223372036854775807L) {
            throw ParserException.create(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    /** Reads block header bytes into scratch until it holds requiredLength bytes. */
    public void readScratch(ExtractorInputSourceBase input, int requiredLength) {
        if (scratch.limit >= requiredLength) {
            return;
        }
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength));
        }
        input.readFully(scratch.data, scratch.limit, requiredLength - scratch.limit);
        scratch.setLimit(requiredLength);
    }

    /**
     * Writes one sample of size bytes to the track's output, after the bytes the container
     * stripped from every sample. Returns the number of bytes written.
     */
    public int writeSampleData(ExtractorInputSourceBase input, MatroskaTrack track, int size, boolean isBlockGroup) {
        TrackOutput output = track.output;
        int written = 0;
        byte[] stripped = track.sampleStrippedBytes;
        if (stripped != null && stripped.length > 0) {
            output.sampleData(new androidx.media3.common.util.ParsableByteArray(stripped), stripped.length);
            written += stripped.length;
        }
        byte[] data = new byte[size];
        input.readFully(data, 0, size);
        output.sampleData(new androidx.media3.common.util.ParsableByteArray(data), size);
        written += size;
        return written;
    }

    /** Commits the sample just written: its time, flags, size and the track's encryption data. */
    public void commitSampleToOutput(MatroskaTrack track, long timeUs, int flags, int size, int offset) {
        ByteBlobKey crypto = track.cryptoData;
        TrackOutput.CryptoData cryptoData = crypto == null ? null
                : new TrackOutput.CryptoData(crypto.type, crypto.data, crypto.offset, crypto.length);
        track.output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
