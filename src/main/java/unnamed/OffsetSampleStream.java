/*
 * Wraps a SampleStream so that its timestamps sit on a timeline shifted by offsetUs. Positions
 * coming in are converted to the delegate's time by subtracting the offset, and buffer times going
 * out are converted back by adding it. Readiness and errors pass through to the delegate
 * unchanged.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class OffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.delegate.maybeThrowError();
    }

    /**
     * For example, with an offset of 1,000,000 µs, skipping to 5,000,000 asks the delegate for
     * 4,000,000.
     */
    @Override
    public final int skipData(long positionUs) {
        return this.delegate.skipData(positionUs - this.offsetUs);
    }

    @Override
    public final int readData(FormatHolder requestHandler, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        int readData = this.delegate.readData(requestHandler, decoderInputBuffer, readFlags);
        // -4 marks a buffer that was read, so its timestamp gets shifted.
        if (readData == -4) {
            // A buffer the delegate timestamps at 4,000,000 µs is reported at 5,000,000 for the
            // same offset; format reads and other results pass through untouched.
            decoderInputBuffer.timeUs += this.offsetUs;
        }
        return readData;
    }
}
