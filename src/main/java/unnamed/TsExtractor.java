/*
 * Parses an MPEG transport stream in 188-byte packets and hands each packet's payload to a reader
 * chosen by its PID; PID 0 gets a table section reader from the start. The caller invokes read
 * repeatedly. Each call does one step and returns 0 to continue, 1 to ask for a reposition to
 * seekPosition, or -1 at end of input. When seekEnabled is set and the length is known, early
 * calls first measure the duration from the first and last PCR values and then publish a seek map.
 * seek resets the timestamp adjusters, the buffer, the continuity history and every reader.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements StreamExtractor {
    public final int mode;
    public final int flags;
    /**
     * In init, this factory wraps the output in TranscodingOutput when flag bit 0 is clear.
     */
    public final androidx.media3.extractor.text.SubtitleParser.Factory timestampAdjuster;
    /**
     * Modes 1 and 2 get an immutable one-element list, and other modes get a mutable ArrayList;
     * seek resets each entry.
     */
    public final List timestampAdjusters;
    /**
     * Holds 9400 bytes, fifty packets; sniff also uses its array as scratch space.
     */
    public final ParsableByteArray packetBuffer;
    public final SparseBooleanArray streamPids;
    public final SparseBooleanArray pesStreamPids;
    public final SparseArray payloadReaders;
    /**
     * Last continuity counter seen per PID, used to drop repeats and to detect gaps.
     */
    public final SparseIntArray continuityCounters;
    public final PayloadReaderSource payloadReaderFactory;
    public final DurationScanner durationReader;

    /**
     * Counts bytes skipped while hunting for a sync byte across calls that lacked a whole packet;
     * it is reset once a whole packet follows a sync byte.
     */
    public int skippedBytes;
    /**
     * -1 means no PCR PID; the duration scan gives up on any value that is not positive.
     */
    public int pcrPid;
    public int pendingCount;

    public ChannelContext output;
    /**
     * Set when seeking becomes enabled during parsing, so the next read rewinds to position 0.
     */
    public boolean pendingSeekToStart;
    public BinarySearchSeekerAlt seeker;
    public boolean seekEnabled;
    public boolean seekMapSent;

    public PacketPayloadReader sectionReader;

    public TsExtractor(int mode, int flags, androidx.media3.extractor.text.SubtitleParser.Factory timestampAdjuster, ConnectionRequest firstTimestampAdjuster, PayloadReaderSource payloadReaderFactory) {
        List timestampAdjusters;
        this.payloadReaderFactory = payloadReaderFactory;
        this.mode = mode;
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        if (mode != 1 && mode != 2) {
            timestampAdjusters = new ArrayList();
            timestampAdjusters.add(firstTimestampAdjuster);
        } else {
            timestampAdjusters = Collections.singletonList(firstTimestampAdjuster);
        }

        this.timestampAdjusters = timestampAdjusters;
        this.packetBuffer = new ParsableByteArray(new byte[9400], 0);
        this.streamPids = new SparseBooleanArray();
        this.pesStreamPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        this.durationReader = new DurationScanner(1);
        this.output = ChannelContext.PLACEHOLDER;
        this.pcrPid = -1;
        this.streamPids.clear();
        this.payloadReaders.clear();
        SparseArray initialReaders = new SparseArray();
        int size = initialReaders.size();
        for (int index = 0; index < size; index++) {
            this.payloadReaders.put(initialReaders.keyAt(index), (PacketPayloadReader) initialReaders.valueAt(index));
        }
        // PID 0 is always routed to a TableSectionReader, which receives a TaggedWrapper holding
        // this extractor.
        this.payloadReaders.put(0, new TableSectionReader(new TaggedWrapper(this)));
        this.sectionReader = null;
    }

    @Override
    public final void init(ChannelContext extractorOutput) {
        // When flag bit 0 is set, the given output is used directly; until init runs, output is
        // PLACEHOLDER.
        if ((this.flags & 1) == 0) {
            extractorOutput = new TranscodingOutput(extractorOutput, this.timestampAdjuster);
        }

        this.output = extractorOutput;
    }

    @Override
    public final int read(ExtractorInputSourceAlt input, SeekPosition seekPosition) throws ParserException {
        // A length of -1 means unknown, and both the duration scan and the rewind to start require
        // a known length.
        long inputLength = input.getLength();
        boolean isVod =
                this.mode == 2;
        if (this.seekEnabled) {
            DurationScanner durationReader = this.durationReader;
            // The duration scan runs only outside mode 2, with a known length, until the reader is
            // finished. Each phase stores its result in durationReader and returns, so the next
            // call resumes at the following phase.
            if (inputLength != -1L && !isVod && !durationReader.finished) {
                int pcrPid = this.pcrPid;
                ConnectionRequest pcrTimestampAdjuster = durationReader.timestampAdjuster;
                ParsableByteArray scanBuffer = durationReader.buffer;
                if (pcrPid <= 0) {
                    durationReader.finish(input);
                    return 0;
                }

                if (!durationReader.lastValueRead) {
                    long length = input.getLength();
                    // The last min(112800, length) bytes are searched, which is 600 packets; for a
                    // 1,000,000-byte input, the search starts at 887,200.
                    int bytesToSearch = (int) Math.min(112_800L, length);
                    long position = length - bytesToSearch;
                    // If the input is elsewhere, read returns 1 to ask the caller to seek there,
                    // and the peek happens on the next call.
                    if (input.getPosition() != position) {
                        seekPosition.position = position;
                        return 1;
                    }

                    scanBuffer.reset(bytesToSearch);
                    input.resetPeekPosition();
                    input.peekFully(scanBuffer.data, 0, bytesToSearch);
                    int searchStart = scanBuffer.position;
                    int searchEnd = scanBuffer.limit;
                    // The candidate starts one packet before the end of the peeked bytes and moves
                    // back one byte at a time.
                    int searchPosition = searchEnd - 188;
                    long lastPcr;
                    // Scans backwards for a position with five sync bytes around it that carries a PCR.
                    searchLoop:
                    while (true) {
                        if (searchPosition < searchStart) {
                            lastPcr = -9223372036854775807L;
                            break;
                        }
                        byte[] data = scanBuffer.data;
                        int packetOffset = -4;
                        int syncCount = 0;
                        while (true) {
                            if (packetOffset <= 4) {
                                // packetOffset runs from -4 to 4, probing positions up to four
                                // packets either side; an out-of-range or non-sync byte resets the
                                // run of matches.
                                int packetPosition = packetOffset * 188 + searchPosition;
                                if (packetPosition < searchStart || packetPosition >= searchEnd || data[packetPosition] != 71) {
                                    syncCount = 0;
                                    packetOffset++;
                                    continue;
                                }
                                if (++syncCount != 5) {
                                    packetOffset++;
                                    continue;
                                }
                                lastPcr = ComposeUtils.readPcrTimestamp(scanBuffer, searchPosition, pcrPid);
                                // The first run of five decides the candidate; if no PCR is found
                                // there, the search moves back one byte instead of trying later
                                // offsets.
                                if (lastPcr != -9223372036854775807L) {
                                    break;
                                }
                            }
                            searchPosition--;
                            continue searchLoop;
                        }
                        break;
                    }
                    // Reaching searchStart stores the no-timestamp sentinel, which makes the next
                    // call finish the scan without a duration.
                    durationReader.lastPcrValue = lastPcr;
                    durationReader.lastValueRead = true;
                    return 0;
                }

                if (durationReader.lastPcrValue == -9223372036854775807L) {
                    durationReader.finish(input);
                    return 0;
                }

                if (!durationReader.firstValueRead) {
                    // The first PCR comes from the first min(112800, length) bytes, read from
                    // position 0. A PCR is tried at every sync byte, without checking neighbouring
                    // packets.
                    int bytesToSearch = (int) Math.min(112_800L, input.getLength());
                    if (input.getPosition() != 0L) {
                        seekPosition.position = 0L;
                        return 1;
                    }

                    scanBuffer.reset(bytesToSearch);
                    input.resetPeekPosition();
                    input.peekFully(scanBuffer.data, 0, bytesToSearch);
                    int searchPosition = scanBuffer.position;
                    int searchEnd = scanBuffer.limit;
                    long firstPcr;
                    while (true) {
                        if (searchPosition >= searchEnd) {
                            firstPcr = -9223372036854775807L;
                            break;
                        }
                        if (scanBuffer.data[searchPosition] == 71) {
                            firstPcr = ComposeUtils.readPcrTimestamp(scanBuffer, searchPosition, pcrPid);
                            if (firstPcr != -9223372036854775807L) {
                                break;
                            }
                        }
                        searchPosition++;
                    }
                    durationReader.firstPcrValue = firstPcr;
                    durationReader.firstValueRead = true;
                    return 0;
                }

                long firstPcrValue = durationReader.firstPcrValue;
                if (firstPcrValue == -9223372036854775807L) {
                    durationReader.finish(input);
                    return 0;
                }

                // The duration is the adjusted last PCR minus the adjusted first; for example,
                // adjusted values of 1,000,000 and 61,000,000 give 60,000,000 microseconds.
                long minTimestampUs =
                        pcrTimestampAdjuster.adjustTimestamp(firstPcrValue);
                durationReader.durationUs =
                        pcrTimestampAdjuster.adjustLaterTimestamp(durationReader.lastPcrValue) - minTimestampUs;
                durationReader.finish(input);
                return 0;
            }

            // The seek map is published once. With a known duration, a binary-search seeker over
            // the whole input supplies it; otherwise a BaseSeekMap carries the unset duration.
            if (!this.seekMapSent) {
                this.seekMapSent = true;
                long durationUs = durationReader.durationUs;
                if (durationUs != -9223372036854775807L) {
                    ConnectionRequest pcrTimestampAdjuster = durationReader.timestampAdjuster;
                    int pcrPid = this.pcrPid;
                    PackStorageHelper timestampConverter = new PackStorageHelper(8);
                    TsBinarySearchSeeker timestampSeeker = new TsBinarySearchSeeker(pcrPid, pcrTimestampAdjuster);
                    BinarySearchSeekerAlt binarySeeker = this.seeker =
                            new BinarySearchSeekerAlt(timestampConverter, timestampSeeker, durationUs,
                                    durationUs + 1L, 0L, inputLength, 188L, 940);
                    this.output.setFormat(binarySeeker.seekMap);
                } else {
                    this.output.setFormat(new BaseSeekMap(durationUs));
                }
            }

            // A pending rewind resets all parsing state through seek(0, 0), and returns 1 if the
            // input still has to move to position 0.
            if (this.pendingSeekToStart) {
                this.pendingSeekToStart = false;
                this.seek(0L, 0L);
                if (input.getPosition() != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                }
            }

            BinarySearchSeekerAlt activeSeeker = this.seeker;
            // While the binary-search seeker has an operation in progress, read only serves that
            // seek.
            if (activeSeeker != null
                    && activeSeeker.seekOperation != null) {
                return activeSeeker.handlePendingSeek(input, seekPosition);
            }
        }

        ParsableByteArray byteReader2 = this.packetBuffer;
        byte[] byteArray = byteReader2.data;
        // When less than a packet's worth of space remains after position, the unread bytes move
        // to the front. For example, position 9300 and limit 9350 move 50 bytes to index 0.
        if (9400 - byteReader2.position < 188) {
            int bytesLeft = byteReader2.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(byteArray, byteReader2.position, byteArray, 0, bytesLeft);
            }
            byteReader2.reset(byteArray, bytesLeft);
        }
        SparseArray payloadReaders;
        // Reads until at least one whole packet is buffered, since input.read may return fewer
        // bytes than requested.
        while (true) {
            int bytesLeft = byteReader2.bytesLeft();
            payloadReaders = this.payloadReaders;
            if (bytesLeft >= 188) {
                break;
            }
            int limit = byteReader2.limit;
            int bytesRead = input.read(byteArray, limit, 9400 - limit);
            if (bytesRead == -1) {
                // End of input: let pending PES readers flush their data.
                for (int streamIndex = 0; streamIndex < payloadReaders.size(); ++streamIndex) {
                    PacketPayloadReader payloadReader = (PacketPayloadReader) payloadReaders.valueAt(streamIndex);
                    if (payloadReader instanceof PesStreamReader) {
                        PesStreamReader pesReader = (PesStreamReader) payloadReader;
                        boolean canFlush =
                                !isVod || pesReader.canFlush();
                        // On end of input, PES readers in state 3 with payloadSize -1 get an empty
                        // buffer with flag 1. In mode 2, this also requires canFlush and a reader
                        // that is not an ElementaryReader.
                        if (pesReader.state == 3 && pesReader.payloadSize == -1 && (!isVod ||
                                !(pesReader.reader instanceof ElementaryReader)) && canFlush) {
                            pesReader.consume(1, new ParsableByteArray());
                        }
                    }
                }
                return -1;
            }

            byteReader2.setLimit(limit + bytesRead);
        }

        int searchStart = byteReader2.position;
        int dataLimit = byteReader2.limit;
        byte[] packetData = byteReader2.data;

        int syncIndex;
        // Scans forward for the sync byte 0x47; the bytes before it are dropped.
        for (syncIndex = searchStart; syncIndex < dataLimit && packetData[syncIndex] != 71; ++syncIndex) {

        }

        byteReader2.setPosition(syncIndex);
        int endOfPacket = syncIndex + 188;
        PacketPayloadReader payloadReader = null;
        if (endOfPacket > dataLimit) {
            // In mode 2, more than 376 skipped bytes, two packets, with no whole packet found ends
            // parsing with a ParserException.
            int skippedBytes = this.skippedBytes = syncIndex - searchStart + this.skippedBytes;
            if (this.mode == 2 && skippedBytes > 376) {
                throw ParserException.create(null,
                        "Cannot find sync byte. Most likely not a Transport Stream.");
            }
        } else {
            this.skippedBytes = 0;
        }

        int limitBeforePacket = byteReader2.limit;
        // If the packet is incomplete, read waits for more data; position already sits on the sync
        // byte, so skipped bytes are not scanned again.
        if (endOfPacket > limitBeforePacket) {
            return 0;
        }

        // The 4-byte header follows the standard layout. 0x800000 is the transport error indicator
        // and drops the packet, and 0x400000 marks a payload start, passed on as flag 1. Bits 8-20
        // hold the PID, 0x20 signals an adaptation field, 0x10 signals a payload, and the low 4
        // bits hold the continuity counter. Example: 0x47401011 gives PID 16, a payload start, a
        // payload and counter 1.
        int tsPacketHeader = byteReader2.readInt();
        if ((8388608 & tsPacketHeader) != 0) {
            byteReader2.setPosition(endOfPacket);
            return 0;
        }

        int packetFlags;
        if ((4194304 & tsPacketHeader) != 0) {
            packetFlags = 1;
        } else {
            packetFlags = 0;
        }
        int pid = (2096896 & tsPacketHeader) >> 8;
        boolean hasAdaptationField = (tsPacketHeader & 32) != 0;
        if ((tsPacketHeader & 16) != 0) {
            // A reader is looked up only when a payload is present; a packet without a payload, or
            // for an unregistered PID, is skipped whole.
            payloadReader = (PacketPayloadReader) payloadReaders.get(pid);
        }

        if (payloadReader == null) {
            byteReader2.setPosition(endOfPacket);
            return 0;
        }

        if (this.mode != 2) {
            int continuityCounter = tsPacketHeader & 15;
            // The default of counter - 1 makes the first packet on a PID count as in order. An
            // equal counter means a repeat, which is dropped.
            int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
            this.continuityCounters.put(pid, continuityCounter);
            if (previousCounter == continuityCounter) {
                byteReader2.setPosition(endOfPacket);
                return 0;
            }

            // Counters wrap at 16, so 15 followed by 0 is in order; any other jump calls the
            // reader's seek before its payload is consumed.
            if (continuityCounter != (previousCounter + 1 & 15)) {
                payloadReader.seek();
            }
        }

        if (hasAdaptationField) {
            int adaptationFieldLength = byteReader2.readUnsignedByte();
            // The first byte gives the field length, and the flags byte follows it. Bit 0x40, the
            // random access indicator, adds flag 2, and only length - 1 bytes remain to skip
            // because the flags byte is already read.
            packetFlags |= (byteReader2.readUnsignedByte() & 64) != 0 ? 2 : 0;
            byteReader2.skipBytes(adaptationFieldLength - 1);
        }

        boolean wasSeekEnabled = this.seekEnabled;
        // The limit is set to the packet end while the reader consumes, so it cannot read into the
        // next packet, then restored. Outside mode 2 and before seeking is enabled, PIDs marked in
        // pesStreamPids are not fed.
        if (this.mode == 2 || wasSeekEnabled || !this.pesStreamPids.get(pid, false)) {
            byteReader2.setLimit(endOfPacket);
            payloadReader.consume(packetFlags, byteReader2);
            byteReader2.setLimit(limitBeforePacket);
        }

        // If consuming this packet switched seeking on, with a known length outside mode 2, the
        // next read rewinds to the start.
        if (this.mode != 2 && !wasSeekEnabled && this.seekEnabled && inputLength != -1L) {
            this.pendingSeekToStart = true;
        }

        byteReader2.setPosition(endOfPacket);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInputSourceAlt input) {
        byte[] data = this.packetBuffer.data;
        ExtractorInputSourceAlt extractorInput = input;
        // Peeks 940 bytes, five packets, into packetBuffer's array. For candidate 3, the checked
        // bytes are 3, 191, 379, 567 and 755.
        extractorInput.peekFully(data, 0, 940, false);

        // A start position is accepted when five consecutive packets begin with a sync byte.
        int startPosition = 0;
        candidates:
        while (startPosition < 188) {
            for (int packetCount = 0; packetCount < 5; ++packetCount) {
                int dataOffset = startPosition + packetCount * 188;
                if (data[dataOffset] != 71) {
                    startPosition++;
                    continue candidates;
                }
            }

            // The input skips to the accepted offset; if none of the first 188 offsets qualifies,
            // sniff returns false without skipping.
            extractorInput.skipFully(startPosition);
            return true;
        }

        return false;
    }

    @Override
    public final void release() {

    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray tsPayloadReaders = this.payloadReaders;
        List timestampAdjusters = this.timestampAdjusters;
        // Seeking is rejected in mode 2.
        Preconditions2.checkState(this.mode != 2);
        int count = timestampAdjusters.size();

        for (int index = 0; index < count; ++index) {
            ConnectionRequest timestampAdjuster =
                    (ConnectionRequest) timestampAdjusters.get(index);
            long offsetUs;
            // offsetUs is read under the adjuster's own lock.
            synchronized (timestampAdjuster) {
                offsetUs = timestampAdjuster.offsetUs;
            }

            boolean shouldReset;
            if (offsetUs == -9223372036854775807L) {
                shouldReset = true;
            } else {
                shouldReset = false;
            }

            if (!shouldReset) {
                long firstSampleTimestampUs =
                        timestampAdjuster.firstSampleTimestampUs();
                // An adjuster resets when its offset is unset, or when its first sample time is
                // set, nonzero and different from timeUs. For example, a first sample at 5,000,000
                // and a seek to 0 trigger reset(0).
                if (firstSampleTimestampUs != -9223372036854775807L && firstSampleTimestampUs != 0L && firstSampleTimestampUs != timeUs) {
                    shouldReset = true;
                } else {
                    shouldReset = false;
                }
            }

            if (shouldReset) {
                timestampAdjuster.reset(timeUs);
            }
        }

        // The binary-search seeker is retargeted only for a nonzero time.
        if (timeUs != 0L && this.seeker != null) {
            this.seeker.setSeekTargetUs(timeUs);
        }

        // Buffered bytes and continuity history are dropped so parsing restarts cleanly at the new
        // position, and every reader's seek is called.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();

        for (int streamIndex = 0; streamIndex < tsPayloadReaders.size(); ++streamIndex) {
            ((PacketPayloadReader) tsPayloadReaders.valueAt(streamIndex)).seek();
        }

        this.skippedBytes = 0;
    }
}
