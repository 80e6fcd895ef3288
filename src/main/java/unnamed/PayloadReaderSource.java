package unnamed;

/** Creates the payload readers for the elementary streams a transport stream's program map lists. */
public interface PayloadReaderSource {
}
