package unnamed;

/**
 * Thrown by an audio processor that can't take input in the given format.
 */
public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int sampleRateHz, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
