package unnamed;

import androidx.media3.common.Format;

/** Answers whether a format can be handled; a format it can't even judge throws. */
public interface FormatSupport {
    boolean supportsFormat(Format format) throws UnsupportedFormatException;
}
