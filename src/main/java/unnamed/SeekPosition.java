package unnamed;

/**
 * A byte position in the media, with the time it starts at. An extractor sets position when it
 * asks the caller to seek before the next read.
 */
public final class SeekPosition {
    public final long timeUs;
    public long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
