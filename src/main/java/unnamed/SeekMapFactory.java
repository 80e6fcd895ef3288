package unnamed;

import androidx.media3.extractor.SeekMap;

/** Makes the seek map an extractor publishes for the stream it reads. */
public interface SeekMapFactory {
    SeekMap createSeekMap();
}
