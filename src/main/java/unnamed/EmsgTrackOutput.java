/*
 * Wraps a SampleQueue2 as a track output that reads event messages as they arrive. Sample data and
 * formats pass straight to the queue. Each metadata call drains every ready sample, decodes it
 * with the owner's decoder and posts qualifying events to the owner's handler. After draining, the
 * queue's data up to the read position is discarded.
 */
package unnamed;

import android.os.Handler;

public final class EmsgTrackOutput implements SampleOutput {
    public final ItemFetcher metadataBuffer;
    public final TimestampedBuffer scratchBuffer;
    public final SampleQueue2 sampleQueue;
    public long lastSampleTimeUs;
    public final EventMessageHandler owner;

    public EmsgTrackOutput(EventMessageHandler owner, BufferAllocator allocator) {
        this.owner = owner;
        this.sampleQueue = new SampleQueue2(allocator, null, null);
        this.metadataBuffer = new ItemFetcher(17);
        this.scratchBuffer = new TimestampedBuffer(1);
        this.lastSampleTimeUs = -9223372036854775807L;
    }

    @Override
    public final int readSampleData(DataReader input, int sampleSize, boolean allowEndOfStream) {
        return this.sampleQueue.readSampleData(input, sampleSize, allowEndOfStream);
    }

    @Override
    public final void writeSampleData(ParsableByteArray data, int length, int unused) {
        this.sampleQueue.writeSampleData(data, length, 0);
    }

    @Override
    public final void outputSampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
        this.sampleQueue.outputSampleMetadata(timeUs, flags, size, offset, cryptoData);
        // The loop runs while a sample is ready. A single scratch buffer is cleared and reused on
        // every pass, so each decoded sample must be handled before the next read.
        while(this.sampleQueue.isReady(false)) {
            TimestampedBuffer buffer = this.scratchBuffer;
            buffer.clear();
            // Only a result of -4 means a sample was read into the buffer. Any other result sets
            // buffer to null and the loop moves on.
            if(this.sampleQueue.readData(this.metadataBuffer, buffer, 0, false) == -4) {
                buffer.flip();
            }
            else {
                buffer = null;
            }
            if(buffer == null) {
                continue;
            }
            long sampleTimeUs = buffer.timeUs;
            MetadataBundle metadata = this.owner.decoder.decode(buffer);
            if(metadata == null) {
                continue;
            }
            // Only the first entry of the decoded bundle is examined.
            EmsgEntry eventMessage = (EmsgEntry)metadata.entries[0];
            String scheme = eventMessage.scheme;
            String value = eventMessage.value;
            // Only this scheme with value "1", "2" or "3" produces an event. Other messages are
            // read and dropped.
            if("urn:mpeg:dash:event:2012".equals(scheme) && ("1".equals(value) || "2".equals(value) || "3".equals(value))) {
                long expiryTime = -9223372036854775807L;
                // The payload is read as a string and parsed as a time. A ParserException leaves
                // expiryTime at the marker value, so the check below skips the event.
                try {
                    expiryTime = MediaUtils2.parseTimeValue(MediaUtils2.bytesToString(eventMessage.data));
                }
                catch(ParserException unused_ex) {
                }
                if(expiryTime == -9223372036854775807L) {
                    continue;
                }
                EmsgEvent event = new EmsgEvent(sampleTimeUs, expiryTime);
                Handler handler0 = this.owner.handler;
                // Message code 1 carries the sample time and the expiry to the owner's handler.
                handler0.sendMessage(handler0.obtainMessage(1, event));
            }
        }
        SampleQueue2 sampleQueue1 = this.sampleQueue;
        SampleDataQueue2 dataQueue = sampleQueue1.dataQueue;
        long discardPosition;
        // Under the queue's lock, a read index of 0 yields position -1. Otherwise
        // discardUpTo(readIndex) supplies the position, and the data queue discards up to it after
        // the lock is released.
        synchronized(sampleQueue1) {
            int readIndex = sampleQueue1.readIndex;
            if(readIndex == 0) {
                discardPosition = -1L;
            }
            else {
                discardPosition = sampleQueue1.discardUpTo(readIndex);
            }
        }
        dataQueue.discardTo(discardPosition);
    }

    @Override
    public final void formatChanged(io.bidmachine.media3.common.b format) {
        this.sampleQueue.formatChanged(format);
    }
}
