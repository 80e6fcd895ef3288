package unnamed;

/**
 * A decoder run on its own thread (DecoderThread kind 0): each step decodes one buffer, and false
 * ends the loop.
 */
public interface DecoderLoop {
    boolean decodeStep() throws InterruptedException;
}
