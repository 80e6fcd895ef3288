package unnamed;

import android.util.Log;

/**
 * Reads the PES packets of one elementary stream out of transport stream payloads: finds each
 * packet's header, takes its presentation time and hands the payload to the stream's reader.
 * state: 0 finding a header, 1 reading the header, 2 reading the header extension, 3 reading the
 * body. payloadSize is -1 while a packet's length is not given.
 */
public final class PesStreamReader implements PacketPayloadReader {
    private static final String TAG = "PesReader";
    private static final int HEADER_SIZE = 9;
    private static final int MAX_HEADER_EXTENSION_SIZE = 10;
    private static final long TIME_UNSET = -9223372036854775807L;

    public final ElementaryReader reader;
    public final ConnectionRequest timestampAdjuster;
    public final byte[] scratch = new byte[MAX_HEADER_EXTENSION_SIZE];
    public int state;
    public int bytesRead;
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean seenFirstDts;
    public boolean dataAlignmentIndicator;
    public int extendedHeaderLength;
    public int payloadSize;
    public long timeUs;

    public PesStreamReader(ElementaryReader reader, ConnectionRequest timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
    }

    @Override
    public void seek() {
        state = 0;
        bytesRead = 0;
        seenFirstDts = false;
        reader.seek();
    }

    /** Whether a packet of unknown length is being read, so the end of input may end it. */
    public boolean canFlush() {
        return state == 3 && payloadSize == -1;
    }

    @Override
    public void consume(int flags, ParsableByteArray data) throws ParserException {
        if ((flags & 1) != 0) {
            if (state == 2) {
                Log.w(TAG, "Unexpected start indicator reading extended header");
            } else if (state == 3) {
                if (payloadSize != -1) {
                    Log.w(TAG, "Unexpected start indicator: expected " + payloadSize + " more bytes");
                }
                // An empty payload is the end of input: the packet ends with it.
                reader.packetFinished(data.limit == 0);
            }
            setState(1);
        }
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    data.skipBytes(data.bytesLeft());
                    break;
                case 1:
                    if (continueRead(data, scratch, HEADER_SIZE)) {
                        setState(parseHeader() ? 2 : 0);
                    }
                    break;
                case 2: {
                    int readLength = Math.min(MAX_HEADER_EXTENSION_SIZE, extendedHeaderLength);
                    // The extension bytes past the timestamps are skipped.
                    if (continueRead(data, scratch, readLength) && continueRead(data, null, extendedHeaderLength)) {
                        parseHeaderExtension();
                        reader.packetStarted(timeUs, flags | (dataAlignmentIndicator ? 4 : 0));
                        setState(3);
                    }
                    break;
                }
                default: {
                    int readLength = data.bytesLeft();
                    int padding = payloadSize == -1 ? 0 : readLength - payloadSize;
                    if (padding > 0) {
                        readLength -= padding;
                        data.setLimit(data.position + readLength);
                    }
                    reader.consume(data);
                    if (payloadSize != -1) {
                        payloadSize -= readLength;
                        if (payloadSize == 0) {
                            reader.packetFinished(false);
                            setState(1);
                        }
                    }
                    break;
                }
            }
        }
    }

    private void setState(int state) {
        this.state = state;
        this.bytesRead = 0;
    }

    /** Reads up to targetLength bytes in total into target (or skips them when target is null). */
    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        if (bytesToRead <= 0) {
            return true;
        } else if (target == null) {
            source.skipBytes(bytesToRead);
        } else {
            source.readBytes(target, bytesRead, bytesToRead);
        }
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    private boolean parseHeader() {
        int startCodePrefix = ((scratch[0] & 0xFF) << 16) | ((scratch[1] & 0xFF) << 8) | (scratch[2] & 0xFF);
        if (startCodePrefix != 0x000001) {
            Log.w(TAG, "Unexpected start code prefix: " + startCodePrefix);
            payloadSize = -1;
            return false;
        }
        int packetLength = ((scratch[4] & 0xFF) << 8) | (scratch[5] & 0xFF);
        dataAlignmentIndicator = (scratch[6] & 0x04) != 0;
        ptsFlag = (scratch[7] & 0x80) != 0;
        dtsFlag = (scratch[7] & 0x40) != 0;
        extendedHeaderLength = scratch[8] & 0xFF;
        if (packetLength == 0) {
            payloadSize = -1;
        } else {
            // The packet length counts from after its own field (the first 6 header bytes).
            payloadSize = packetLength + 6 - HEADER_SIZE - extendedHeaderLength;
            if (payloadSize < 0) {
                Log.w(TAG, "Found negative packet payload size: " + payloadSize);
                payloadSize = -1;
            }
        }
        return true;
    }

    private void parseHeaderExtension() {
        timeUs = TIME_UNSET;
        if (ptsFlag) {
            long pts = readTimestamp(0);
            if (!seenFirstDts && dtsFlag) {
                // The first DTS primes the adjuster, as a decode time can precede the first PTS.
                timestampAdjuster.adjustTimestamp(readTimestamp(5));
                seenFirstDts = true;
            }
            timeUs = timestampAdjuster.adjustTimestamp(pts);
        }
    }

    /** A 33-bit 90 kHz timestamp stored in 5 bytes with marker bits, starting at offset. */
    private long readTimestamp(int offset) {
        return ((long) ((scratch[offset] >> 1) & 0x07) << 30)
                | ((long) (scratch[offset + 1] & 0xFF) << 22)
                | ((long) ((scratch[offset + 2] & 0xFF) >> 1) << 15)
                | ((long) (scratch[offset + 3] & 0xFF) << 7)
                | ((scratch[offset + 4] & 0xFF) >> 1);
    }
}
