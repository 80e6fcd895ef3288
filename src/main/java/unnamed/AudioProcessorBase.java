package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of an audio processor: configure takes the input format (sample rate, channel count,
 * encoding; encoding 0 means none yet), queueInput converts a chunk into the output buffer, which
 * getOutput hands on once.
 */
public abstract class AudioProcessorBase {
    private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public int sampleRateHz = -1;
    public int channelCount = -1;
    public int encoding = 0;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;

    /** Takes the input format; returns whether it differs from the one before. */
    public abstract boolean configure(int sampleRateHz, int channelCount, int encoding) throws UnsupportedFormatException;

    public abstract void queueInput(ByteBuffer input);

    public boolean isActive() {
        return sampleRateHz != -1;
    }

    /** The output's encoding; 2 is 16-bit PCM. */
    public int getOutputEncoding() {
        return 2;
    }

    /** The output written since the last call; afterwards the output is empty. */
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    /** Stores the input format; returns whether it changed. */
    public final boolean configureFormat(int sampleRateHz, int channelCount, int encoding) {
        if (sampleRateHz == this.sampleRateHz && channelCount == this.channelCount && encoding == this.encoding) {
            return false;
        }
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.encoding = encoding;
        return true;
    }

    /** An empty output buffer of at least size bytes, in native byte order, made the current output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
