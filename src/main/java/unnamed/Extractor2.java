package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Extracts data from a container format. */
public interface Extractor2 {

    /** Initializes the extractor with an {@link TrackOutput2}. */
    void init(TrackOutput2 output);

    /** Releases any held resources. */
    void release();

    /**
     * Sniffs the input stream to see if it contains media data of a format supported by this
     * extractor.
     *
     * @param input The input stream.
     * @return Whether the input appears to be in a supported format.
     * @throws EOFException If the end of the input was reached.
     */
    boolean sniff(ExtractorInputSource input) throws EOFException;

    /**
     * Indicates a change in position.
     *
     * @param position The position in stream.
     * @param timeUs The time in microseconds.
     */
    void seek(long position, long timeUs);

    /**
     * Extracts data read from an input stream.
     *
     * @param input The input stream from which data should be read.
     * @throws IOException If an error occurred reading from the input.
     */
    int read(ExtractorInputSource input, FetchSettingsBuilder seekRequest) throws IOException;

}
