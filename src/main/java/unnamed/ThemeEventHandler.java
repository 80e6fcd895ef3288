/*
 * Callback contract that receives media3 transport-stream setup objects (a timestamp adjuster,
 * extractor output and track ID generator) or, on a separate path, a ParsableByteArray.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface ThemeEventHandler {
    void handleEvent(TimestampAdjuster connection, ExtractorOutput event, TsPayloadReader.TrackIdGenerator packet);

    void handleError(ParsableByteArray packet);
}
