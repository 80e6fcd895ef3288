/*
 * Interface that builds a SeekMap, reads a position from extractor input, throwing on early end or
 * bad data, and starts seeks.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.SeekMap;

import java.io.EOFException;

public interface SeekableSource {

    SeekMap createSeekMap();

    long readPosition(ExtractorInputSource extractorInput) throws EOFException, ParserException;

    void startSeek(long position);
}
