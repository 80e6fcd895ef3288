/*
 * Finds frames in a FLAC stream by scanning peeked bytes for the configured sync word and passing
 * each candidate header to checkFrameHeader. getSeekPoints runs findSyncPosition twice: once from
 * the current peek position, and once after skipping the larger of 6 and the minimum frame size.
 * It then places the target against the two sample numbers it got. fallbackSeek is shared across
 * calls, since it goes to checkFrameHeader and its sampleNumber is what findSyncPosition returns
 * on a match.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

public final class SyncSeeker implements SeekPointFinder {
    public final FlacStreamMetadata format;
    public final int syncWord;
    public final FlacFrameReader.SampleNumberHolder fallbackSeek;

    public SyncSeeker(FlacStreamMetadata format2, int syncWord2) {
        this.format = format2;
        this.syncWord = syncWord2;
        this.fallbackSeek = new FlacFrameReader.SampleNumberHolder();
    }

    @Override
    public final SeekResult getSeekPoints(ExtractorInputSource in, long targetTimeUs) {
        SeekResult result;
        // The read position before any scan is kept for the case where the target lies before the
        // first frame.
        long position = in.getPosition();
        long targetFrameStart = findSyncPosition(in);
        long targetFramePosition = in.getPeekPosition();
        // Skipping at least 6 bytes, or the minimum frame size if larger, moves past the first
        // match, so the second scan finds the following frame.
        in.advancePeekPosition(Math.max(6, this.format.minFrameSize));
        long nextFrameStart = findSyncPosition(in);
        long nextFramePosition = in.getPeekPosition();
        // With sample numbers 1000 and 5000: a target of 3000 gives type 0 with the first frame's
        // peek position. A target of 6000 gives -2 with the second frame's number and position. A
        // target of 500 gives -1 with the first frame's number and the pre-scan read position.
        if (targetFrameStart <= targetTimeUs && nextFrameStart > targetTimeUs) {
            result = new SeekResult(0, -9223372036854775807L, targetFramePosition);
        } else if (nextFrameStart <= targetTimeUs) {
            result = new SeekResult(-2, nextFrameStart, nextFramePosition);
        } else {
            result = new SeekResult(-1, targetFrameStart, position);
        }
        return result;
    }

    public final long findSyncPosition(ExtractorInputSource in) {
        boolean foundSyncWord;
        while (true) {
            // Scanning stops once at most 6 bytes remain past the peek position.
            if (in.getPeekPosition() >= in.getLength() - 6) {
                break;
            }
            long currentPeekPosition = in.getPeekPosition();
            byte[] syncBytes = new byte[2];
            in.peekFully(syncBytes, 0, 2);
            // The two peeked bytes are joined big-endian, e.g. 0x12 and 0x34 give 0x1234, and
            // compared with syncWord.
            if ((((syncBytes[0] & 255) << 8) | (syncBytes[1] & 255)) == this.syncWord) {
                ParsableByteArray frameStartBytesBuffer = new ParsableByteArray(16);
                System.arraycopy(syncBytes, 0, frameStartBytesBuffer.getData(), 0, 2);
                int count = 2;
                // Peeks until 16 bytes are held or peek returns -1, so near the end of input the
                // buffer can hold fewer.
                while (true) {
                    if (count >= 16) {
                        break;
                    }
                    int peekResult = in.peek(count, 16 - count, frameStartBytesBuffer.getData());
                    if (peekResult == -1) {
                        break;
                    }
                    count += peekResult;
                }
                // The limit is the number of bytes peeked after the two sync bytes
                frameStartBytesBuffer.setLimit(count - 2);
                // Both branches restore the peek position to the candidate start, so the advance
                // by 1 below moves exactly one byte on and a match leaves the peek position on the
                // frame start.
                in.resetPeekPosition();
                in.advancePeekPosition((int) (currentPeekPosition - in.getPosition()));
                foundSyncWord = MediaUtilsExtra.checkFrameHeader(frameStartBytesBuffer, this.format, this.syncWord, this.fallbackSeek);
            } else {
                in.resetPeekPosition();
                in.advancePeekPosition((int) (currentPeekPosition - in.getPosition()));
                foundSyncWord = false;
            }
            if (foundSyncWord) {
                break;
            }
            in.advancePeekPosition(1);
        }
        // At the tail, the peek position moves to the end of input and totalSamples is returned in
        // place of a frame's sample number.
        if (in.getPeekPosition() >= in.getLength() - 6) {
            in.advancePeekPosition((int) (in.getLength() - in.getPeekPosition()));
            return this.format.totalSamples;
        }
        return this.fallbackSeek.sampleNumber;
    }
}
