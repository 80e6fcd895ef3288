package unnamed;

/**
 * The input an extractor reads a media stream from: reads and skips move the position, peeks look
 * ahead without moving it. allowEnd lets a read or peek that meets the end of the input return
 * false instead of failing.
 */
public interface ExtractorInputReader {
    boolean readFully(byte[] target, int offset, int length, boolean allowEnd);

    void readFully(byte[] target, int offset, int length);

    void skipFully(int length);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEnd);

    void peekFully(byte[] target, int offset, int length);

    long getPosition();

    /** The length of the input, or -1 when it is unknown. */
    long getLength();

    /** Drops the peeked bytes: the next peek starts at the read position again. */
    void resetPeekPosition();
}
