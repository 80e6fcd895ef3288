package unnamed;

/**
 * The media bytes an extractor reads and peeks at, as the image and sample readers name it. Peeking reads ahead of the read position without consuming; a read or skip resets the peek
 * position to the read position.
 */
public interface ExtractorInputSourceBase {
    int read(byte[] buffer, int offset, int length);

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] buffer, int offset, int length);

    int skip(int length);

    void skipFully(int length);

    int peek(int offset, int length, byte[] buffer);

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] buffer, int offset, int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
