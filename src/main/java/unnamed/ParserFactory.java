package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;

/** Makes subtitle parsers for the formats it supports; the extractors are handed one. */
public interface ParserFactory {
    boolean supportsFormat(Format format);

    int getSupportLevel(Format format);

    SubtitleParser createSubtitleDecoder(Format format);
}
