package unnamed;

import androidx.media3.common.Format;

/**
 * What a media load is for: its kind (data type), the format it carries (may be null) and the
 * media time span it covers, in milliseconds.
 */
public final class MediaArgs {
    public final int kind;
    public final long startTimeMs;
    public final long endTimeMs;
    public final Format format;

    public MediaArgs(int kind, long startTimeMs, long endTimeMs, Format format) {
        this.kind = kind;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.format = format;
    }
}
