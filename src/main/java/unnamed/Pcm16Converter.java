/*
 * Audio processor that rewrites input PCM as encoding 2. It accepts encoding 3 at one byte per
 * sample, Integer.MIN_VALUE at three bytes or 1073741824 at four bytes. configure rejects any
 * other encoding, and queueInput fills a replacement output buffer and marks all input consumed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Pcm16Converter extends AudioProcessorBase {
    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException {
        if (encoding != 3 && encoding != 2 && encoding != Integer.MIN_VALUE && encoding != 1073741824) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        }
        return configureFormat(sampleRate, channelCount, encoding);
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final boolean isActive() {
        int i = this.encoding;
        // Input already in encoding 2 needs no conversion, so the processor is inactive then, as
        // it is for encoding 0.
        return (i == 0 || i == 2) ? false : true;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int outputSize;
        int encoding = this.encoding;
        if (encoding != Integer.MIN_VALUE) {
            if (encoding == 3) {
                outputSize = size * 2;
            } else {
                if (encoding != 1073741824) {
                    CoroutineErrors.throwUnreachable();
                    return;
                }
                outputSize = size / 2;
            }
        } else {
            // Output holds two bytes per sample: 12 input bytes give 24 for encoding 3, 6 for
            // 1073741824 and 8 for Integer.MIN_VALUE.
            outputSize = (size / 3) * 2;
        }
        ByteBuffer outputBuffer = replaceOutputBuffer(outputSize);
        int currentEncoding = this.encoding;
        if (currentEncoding != Integer.MIN_VALUE) {
            if (currentEncoding != 3) {
                if (currentEncoding != 1073741824) {
                    CoroutineErrors.throwUnreachable();
                    return;
                }
                // Keeps the last two bytes of each four-byte group; input length must be a
                // multiple of four, or get throws IndexOutOfBoundsException past the limit.
                while (position < limit) {
                    outputBuffer.put(byteBuffer.get(position + 2));
                    outputBuffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
            } else {
                while (position < limit) {
                    outputBuffer.put((byte) 0);
                    // Each input byte is written as 0 followed by its unsigned value minus 128:
                    // 0x80 gives 0x00 0x00, and 0xFF gives 0x00 0x7F.
                    outputBuffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
            }
        } else {
            while (position < limit) {
                // Keeps the last two bytes of each three-byte group; input length must be a
                // multiple of three.
                outputBuffer.put(byteBuffer.get(position + 1));
                outputBuffer.put(byteBuffer.get(position + 2));
                position += 3;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }
}
