package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Seeking always maps to time 0, and the size is always -1 (unknown).
 */
public final class UnseekableSeekMap extends SeekMap.Unseekable implements SeekableMedia {
    @Override // unnamed.SeekableMedia
    public final long getTimeUs(long position) {
        return 0;
    }

    public UnseekableSeekMap(long length) {
        super(length);
    }

    @Override // unnamed.SeekableMedia
    public final long getSizeBytes() {
        return -1L;
    }
}
