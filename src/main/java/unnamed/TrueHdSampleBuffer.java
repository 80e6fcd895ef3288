/*
 * Batches TrueHD samples into groups of up to 16 and writes one metadata record per group, holding
 * off all output until a major sync header has been seen. detectSync peeks the first ten bytes of
 * the input without consuming them and sets synced on a match; addSample then accumulates samples
 * and flushes at 16, while flushPending writes any remainder. Samples added before sync get no
 * metadata. Each method comes in three overloads, one per output or input type, with the same
 * logic.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public final class TrueHdSampleBuffer {
    /**
     * Scratch buffer for the ten peeked bytes; indices 4 to 9 are examined.
     */
    public final byte[] header;
    /**
     * Offset of the most recently added sample; starts at 0 and is not cleared by a flush.
     */
    public int lastSampleOffset;
    public int pendingFlags;
    /**
     * Samples in the current batch; 0 means nothing to flush and the next sample starts a new
     * batch.
     */
    public int pendingSampleCount;
    /**
     * Sum of the batched samples' sizes, written out as a single sample's size.
     */
    public int pendingSize;
    /**
     * Time of the batch's first sample; pendingFlags likewise holds that sample's flags.
     */
    public long pendingTimeUs;
    /**
     * Set by detectSync and never cleared here; while false, addSample discards samples.
     */
    public boolean synced;

    /**
     * Every variant gets the same ten-byte buffer; the value only selects a switch branch.
     */
    public TrueHdSampleBuffer(int variant) {
        switch (variant) {
            case 1:
                header = new byte[10];
                return;
            case 2:
                header = new byte[10];
                return;
            default:
                header = new byte[10];
                return;
        }
    }

    /**
     * Writes one record for the whole batch with the first sample's time and flags, the summed
     * size and the last sample's offset; e.g. three 100-byte samples give size 300. Does nothing
     * on an empty batch, so calling it again is harmless.
     */
    public void flushPending(SampleOutput output, ByteBlobKey cryptoData) {
        if (this.pendingSampleCount > 0) {
            output.writeSampleMetadata(this.pendingTimeUs, this.pendingFlags, this.pendingSize, this.lastSampleOffset, cryptoData);
            this.pendingSampleCount = 0;
        }
    }

    public void flushPending(SampleSink2 output, ByteBlobKey extraData) {
        if (this.pendingSampleCount > 0) {
            output.writeSampleMetadata(this.pendingTimeUs, this.pendingFlags, this.pendingSize, this.lastSampleOffset, extraData);
            this.pendingSampleCount = 0;
        }
    }

    public void flushPending(TrackOutput output, TrackOutput.CryptoData extraData) {
        if (this.pendingSampleCount > 0) {
            output.sampleMetadata(this.pendingTimeUs, this.pendingFlags, this.pendingSize, this.lastSampleOffset, extraData);
            this.pendingSampleCount = 0;
        }
    }

    public void addSample(SampleOutput output, long timeUs, int flags, int size, int offset, ByteBlobKey cryptoData) {
        // The previous sample's offset may not exceed this sample's offset plus size; checked even
        // before sync.
        ListFactory.checkStateWithMessage(this.lastSampleOffset <= offset + size, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.synced) {
            int currentSampleCount = this.pendingSampleCount;
            int i = currentSampleCount + 1;
            this.pendingSampleCount = i;
            // Only the first sample of a batch resets the size and captures time and flags.
            if (currentSampleCount == 0) {
                this.pendingTimeUs = timeUs;
                this.pendingFlags = flags;
                this.pendingSize = 0;
            }
            this.pendingSize += size;
            // Overwritten each time, so the flush reports the offset of the batch's last sample.
            this.lastSampleOffset = offset;
            // Samples 1 to 15 only accumulate; the sixteenth writes one record and resets the
            // count to 0.
            if (i >= 16) {
                flushPending(output, cryptoData);
            }
        }
    }

    public void addSample(SampleSink2 output, long timeUs, int flags, int size, int offset, ByteBlobKey extraData) {
        // Same rule as the other overloads, but a violation goes to CoroutineErrors.fail and
        // nothing is recorded.
        if (this.lastSampleOffset <= offset + size) {
            if (this.synced) {
                int currentSampleCount = this.pendingSampleCount;
                int i = currentSampleCount + 1;
                this.pendingSampleCount = i;
                if (currentSampleCount == 0) {
                    this.pendingTimeUs = timeUs;
                    this.pendingFlags = flags;
                    this.pendingSize = 0;
                }
                this.pendingSize += size;
                this.lastSampleOffset = offset;
                if (i >= 16) {
                    flushPending(output, extraData);
                    return;
                }
                return;
            }
            return;
        }
        CoroutineErrors.fail("TrueHD chunk samples must be contiguous in the sample queue.");
    }

    public void addSample(TrackOutput output, long timeUs, int flags, int size, int offset, TrackOutput.CryptoData extraData) {
        Preconditions2.checkState(this.lastSampleOffset <= offset + size, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.synced) {
            int currentSampleCount = this.pendingSampleCount;
            int i = currentSampleCount + 1;
            this.pendingSampleCount = i;
            if (currentSampleCount == 0) {
                this.pendingTimeUs = timeUs;
                this.pendingFlags = flags;
                this.pendingSize = 0;
            }
            this.pendingSize += size;
            this.lastSampleOffset = offset;
            if (i >= 16) {
                flushPending(output, extraData);
            }
        }
    }

    public void detectSync(ExtractorInputSource input) {
        if (!this.synced) {
            int mlpSyncPos = 0;
            byte[] data = this.header;
            // Peeks without consuming, and resetPeekPosition rewinds so the extractor later reads
            // these bytes normally.
            input.peekFully(data, 0, data.length);
            input.resetPeekPosition();
            // Major sync signature: F8 72 6F followed by BA or BB
            if (data[4] == -8 && data[5] == 114 && data[6] == 111) {
                byte b = data[7];
                if ((b & 254) == 186) {
                    int i = 0;
                    if ((b & 255) == 187) {
                        i = 1;
                    }
                    // Bit 0 of byte 7 chooses byte 8 or byte 9; the low three bits of that byte's
                    // top nibble shift 40, e.g. data[8] = 0x30 gives 40 << 3 = 320.
                    mlpSyncPos = 40 << ((data[i != 0 ? 9 : 8] >> 4) & 7);
                }
            }
            // 40 shifted by 0 to 7 is never zero, so any matching signature sets synced.
            if (mlpSyncPos != 0) {
                this.synced = true;
            }
        }
    }

    public void detectSync(ExtractorInputSourceAlt input) {
        if (!this.synced) {
            int mlpSyncPos = 0;
            byte[] data = this.header;
            input.peekFully(data, 0, data.length);
            input.resetPeekPosition();
            // Major sync signature: F8 72 6F followed by BA or BB
            if (data[4] == -8 && data[5] == 114 && data[6] == 111) {
                byte b = data[7];
                if ((b & 254) == 186) {
                    int i = 0;
                    if ((b & 255) == 187) {
                        i = 1;
                    }
                    mlpSyncPos = 40 << ((data[i != 0 ? 9 : 8] >> 4) & 7);
                }
            }
            if (mlpSyncPos != 0) {
                this.synced = true;
            }
        }
    }

    public void detectSync(ExtractorInputSourceBase input) {
        // Once synced, returns without peeking, so the input is not touched again.
        if (!this.synced) {
            int mlpSyncPos = 0;
            byte[] data = this.header;
            input.peekFully(data, 0, data.length);
            input.resetPeekPosition();
            // Major sync signature: F8 72 6F followed by BA or BB
            if (data[4] == -8 && data[5] == 114 && data[6] == 111) {
                byte b = data[7];
                if ((b & 254) == 186) {
                    int i = 0;
                    if ((b & 255) == 187) {
                        i = 1;
                    }
                    mlpSyncPos = 40 << ((data[i != 0 ? 9 : 8] >> 4) & 7);
                }
            }
            if (mlpSyncPos != 0) {
                this.synced = true;
            }
        }
    }
}
