package unnamed;

import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Hands out track ids to the readers of a stream: the first id, then each next one the increment
 * further on (media3's TsPayloadReader.TrackIdGenerator does the counting). The last two arguments
 * carry nothing.
 */
public final class TrackIdGenerator {
    public final TsPayloadReader.TrackIdGenerator generator;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement, int unusedMask, short unusedMarker) {
        this.generator = new TsPayloadReader.TrackIdGenerator(firstTrackId, trackIdIncrement);
    }
}
