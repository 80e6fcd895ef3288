/*
 * Audio processor that drops the first paddingFrames frames of input. It then holds the most
 * recent maxSilenceFrames frames back in a buffer and passes on only what no longer fits.
 * onConfigure arms it, onFlush sizes the buffer and skip count, and queueInput streams data
 * through. At end of stream the held bytes are either counted into trimmedBytes or emitted by
 * getOutput.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends BaseAudioProcessor {
    /**
     * Set by onConfigure and cleared by the next onFlush, which is the only place the buffer and
     * skip count are rebuilt.
     */
    public boolean active;

    /**
     * Count of valid bytes at the start of buffer, oldest first.
     */
    public int pendingBytes;
    public int paddingFrames;
    public int maxSilenceFrames;
    public byte[] buffer;
    public int remainingSkipBytes;
    /**
     * Accumulates dropped input in whole frames. Each addition divides a byte count by
     * bytesPerFrame, so a partial frame adds nothing.
     */
    public long trimmedBytes;

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {

        // Only encoding 2 is accepted. Any other input format throws
        // UnhandledAudioFormatException.
        if (inputAudioFormat.encoding != 2) {

            throw new UnhandledAudioFormatException(inputAudioFormat);
        }

        this.active = true;

        // With both counts zero there is nothing to trim, so NOT_SET is returned and
        // BaseAudioProcessor treats the processor as inactive.
        return (this.paddingFrames != 0 || this.maxSilenceFrames != 0) ? inputAudioFormat :
                AudioFormat.NOT_SET;
    }

    @Override
    public final void onFlush() {
        // The buffer and skip count are rebuilt only on the first flush after onConfigure. Later
        // flushes keep them and just discard held bytes. Example: paddingFrames 2,
        // maxSilenceFrames 3, bytesPerFrame 4 give a 12-byte buffer and 8 bytes to skip.
        if (this.active) {
            this.active = false;

            int padding = this.paddingFrames;
            AudioFormat format = this.inputAudioFormat;

            this.buffer = new byte[this.maxSilenceFrames * format.bytesPerFrame];
            this.remainingSkipBytes = padding * format.bytesPerFrame;
        }

        this.pendingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.active) {
            int pendingBytes = this.pendingBytes;

            // The held-back tail is discarded and counted here, so getOutput finds nothing left to
            // emit.
            if (pendingBytes > 0) {
                this.trimmedBytes += pendingBytes / this.inputAudioFormat.bytesPerFrame;
            }

            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = SearchUtil.EMPTY_BYTES;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Held bytes not cleared at end of stream go out as one last buffer once the base
        // processor has ended.
        if (super.isEnded()) {
            int pendingBytes = this.pendingBytes;

            if (pendingBytes > 0) {
                ByteBuffer output = this.replaceOutputBuffer(pendingBytes);

                output.put(this.buffer, 0, this.pendingBytes);
                output.flip();

                this.pendingBytes = 0;
            }
        }

        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        // End is reported only after that held-back tail has been handed out.
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;

        // An empty input buffer is ignored.
        if (remaining != 0) {
            // Leading bytes are dropped until remainingSkipBytes reaches zero. While any skip
            // remains, all input is consumed and nothing is output.
            int skipped = Math.min(remaining, this.remainingSkipBytes);
            long trimmed = this.trimmedBytes;
            AudioFormat format = this.inputAudioFormat;

            this.trimmedBytes = trimmed + skipped / format.bytesPerFrame;
            this.remainingSkipBytes -= skipped;

            inputBuffer.position(position + skipped);

            if (this.remainingSkipBytes <= 0) {
                // The last bytes are held back in the buffer; only what overflows it is output.
                int leftover = remaining - skipped;

                // Bytes past the buffer's capacity go out oldest first: held bytes first, then new
                // input. Example: buffer 12, pendingBytes 8, leftover 10 give overflow 6,
                // fromBuffer 6, fromInput 0 and toBuffer 10, so 2 held bytes move to the front, 10
                // are appended and pendingBytes ends at 12.
                int overflow = this.pendingBytes + leftover - this.buffer.length;

                ByteBuffer output = this.replaceOutputBuffer(overflow);

                int fromBuffer = SearchUtil.clamp(overflow, 0, this.pendingBytes);

                output.put(this.buffer, 0, fromBuffer);

                int fromInput = SearchUtil.clamp(overflow - fromBuffer, 0, leftover);

                // The limit is narrowed so put copies exactly fromInput bytes, then restored so
                // the rest can be read into the buffer.
                inputBuffer.limit(inputBuffer.position() + fromInput);

                output.put(inputBuffer);
                inputBuffer.limit(limit);

                int toBuffer = leftover - fromInput;

                this.pendingBytes -= fromBuffer;

                // The remaining held bytes shift to the front so new input is appended after them.
                System.arraycopy(this.buffer, fromBuffer, this.buffer, 0, this.pendingBytes);

                inputBuffer.get(this.buffer, this.pendingBytes, toBuffer);

                this.pendingBytes += toBuffer;

                // Flip makes the written bytes readable through getOutput.
                output.flip();
            }
        }
    }
}
