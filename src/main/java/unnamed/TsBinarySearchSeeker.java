/*
 * Finds a target timestamp in an MPEG transport stream by reading a window of 188-byte packets
 * from the input's current position. It extracts PCR values for one PID and returns a SeekResult
 * that points earlier, later or at a specific byte offset. startSeek empties the shared buffer,
 * and each seekToTimestamp call refills it from the input.
 */
package unnamed;

public final class TsBinarySearchSeeker implements SeekMap {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final int pid;
    public final ConnectionRequest timestampAdjuster;
    public final ParsableByteArray buffer;

    public TsBinarySearchSeeker(int pid, ConnectionRequest timestampAdjuster) {
        this.pid = pid;
        this.timestampAdjuster = timestampAdjuster;
        this.buffer = new ParsableByteArray();
    }

    @Override
    public final void startSeek() {
        byte[] empty = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
        ParsableByteArray buffer = this.buffer;
        buffer.getClass();
        buffer.reset(empty, empty.length);
    }

    @Override
    public final SeekResult seekToTimestamp(ExtractorInputSourceAlt input, long timestampToSeek) {
        long position = input.getPosition();
        // Reads at most 112800 bytes, which is 600 packets of 188 bytes, or fewer near the end of
        // input.
        int bytesToRead = (int) Math.min(112800L, input.getLength() - position);
        ParsableByteArray buffer = this.buffer;
        buffer.reset(bytesToRead);
        input.peekFully(buffer.data, 0, bytesToRead);
        int limit = buffer.limit;

        long lastPacketEnd = -1;
        long lastPacketStart = -1;
        long lastTimestamp = TIME_UNSET;
        long adjustedTimestamp;
        while (buffer.bytesLeft() >= 188) {
            byte[] data = buffer.data;
            int packetStart = buffer.position;
            // Skip ahead to the next TS sync byte.
            while (packetStart < limit && data[packetStart] != 0x47) {
                packetStart++;
            }
            int packetEnd = packetStart + 188;
            // A partial packet at the end of the window stops the scan.
            if (packetEnd > limit) {
                break;
            }
            long rawTimestamp = ComposeUtils.readPcrTimestamp(buffer, packetStart, this.pid);
            if (rawTimestamp != TIME_UNSET) {
                adjustedTimestamp = this.timestampAdjuster.adjustTimestamp(rawTimestamp);
                if (adjustedTimestamp > timestampToSeek) {
                    if (lastTimestamp == TIME_UNSET) {
                        // The first timestamp in range is already past the target.
                        return new SeekResult(-1, adjustedTimestamp, position);
                    } else {
                        // Offsets inside the buffer are relative, so adding position turns
                        // lastPacketStart into an absolute byte offset.
                        return new SeekResult(0, TIME_UNSET, position + lastPacketStart);
                    }
                } else {
                    lastTimestamp = adjustedTimestamp;
                }
                // Within 100000 of the target counts as close enough: with a target of 5,000,000,
                // a timestamp of 4,950,000 gives 5,050,000, which is greater, so this packet is
                // returned. A timestamp of 4,800,000 gives 4,900,000, so scanning continues.
                if (100000L + lastTimestamp > timestampToSeek) {
                    return new SeekResult(0, TIME_UNSET, position + packetStart);
                } else {
                    lastPacketStart = packetStart;
                }
            }
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        if (lastTimestamp != TIME_UNSET) {
            // Every timestamp in range lies before the target.
            return new SeekResult(-2, lastTimestamp, position + lastPacketEnd);
        }
        // No packet in the window carried a PCR for this PID.
        return SeekResult.NO_TIMESTAMP_FOUND;
    }
}
