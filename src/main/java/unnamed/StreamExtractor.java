package unnamed;

/**
 * Reads one container format: tells whether input looks like it, reads it into the output
 * (0 to continue, 1 to ask for a seek to seekPosition, -1 at the end) and seeks.
 */
public interface StreamExtractor {
    boolean sniff(ExtractorInputSourceAlt input);

    void init(ChannelContext output);

    int read(ExtractorInputSourceAlt input, SeekPosition seekPosition) throws ParserException;

    void seek(long position, long timeUs);

    void release();
}
