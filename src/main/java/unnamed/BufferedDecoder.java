package unnamed;

/**
 * A decoder run on its own thread (DecoderThread kinds 1 and 2): each call decodes the next queued
 * buffer, and false ends the loop.
 */
public interface BufferedDecoder {
    boolean decodeNext() throws InterruptedException;
}
