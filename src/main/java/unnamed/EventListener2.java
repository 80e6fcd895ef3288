/*
 * Declares two calls: onRequest gets a timestamp adjuster, an extractor output and a track id
 * generator, and onEvent gets a ParsableByteArray.
 */
package unnamed;

public interface EventListener2 {
    void onRequest(androidx.media3.common.util.TimestampAdjuster timestampSource, androidx.media3.extractor.ExtractorOutput output, androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator payload);

    void onEvent(ParsableByteArray data);
}
