package unnamed;

/**
 * Seeking always maps to time 0, and the duration is always -1.
 */
public final class UnseekableSeekMap extends BaseSeekMap implements SeekableMedia {
    @Override // unnamed.SeekableMedia
    public final long getTimeUs(long position) {
        return 0;
    }

    public UnseekableSeekMap(long length) {
        super(length);
    }

    @Override // unnamed.SeekableMedia
    public final long getDurationUs() {
        return -1L;
    }
}
