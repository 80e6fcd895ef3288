package unnamed;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Inflates deflate-compressed data held in a ParsableByteArray. */
public final class InflateUtils {
    private InflateUtils() {
    }

    /**
     * Inflates input's remaining bytes into output, from output's start, growing it as needed;
     * output's limit becomes the inflated size. False when input is empty, the data is cut short,
     * needs a dictionary or is not valid. The inflater is reset afterwards (a null one is made).
     */
    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.capacity() < input.bytesLeft()) {
            output.ensureCapacity(input.bytesLeft() * 2);
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.capacity() - outputSize);
                if (inflater.finished()) {
                    output.setLimit(outputSize);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.capacity()) {
                    output.ensureCapacity(output.capacity() * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
