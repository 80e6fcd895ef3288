package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * A SeekMap that also maps a byte position back to its time and knows the size of the media it
 * seeks in (ChunkSeekTable).
 */
public interface SeekableMedia extends SeekMap {
    long getSizeBytes();

    long getTimeUs(long position);
}
