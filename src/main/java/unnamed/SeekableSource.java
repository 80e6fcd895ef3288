package unnamed;

import java.io.EOFException;

/**
 * Reads positions from extractor input and builds a seek index.
 */
public interface SeekableSource {

    SeekIndex createSeekMap();

    long readPosition(ExtractorInputSource extractorInput) throws EOFException, MalformedDataException;

    void startSeek(long position);
}
