package unnamed;

/** Reads the samples of one elementary stream (H.264, AAC ...) out of its PES packets. */
public interface ElementaryReader {
    /** The stream was seeked: partial data is dropped. */
    void seek();

    /** A PES packet starts; pesTimeUs is its presentation time (C.TIME_UNSET if none). */
    void packetStarted(long pesTimeUs, int flags);

    /** Consumes payload bytes of the current packet. */
    void consume(ParsableByteArray data) throws ParserException;

    /** The current packet ended (isEndOfInput: because the input did). */
    void packetFinished(boolean isEndOfInput);
}
