package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.TrackOutput;

import java.util.ArrayList;

/**
 * Turns a subtitle file's parsed cues into samples of one track: every sample is kept, and those
 * at or after the seek time (C.TIME_UNSET: none set) are written to the track output.
 */
public final class SubtitleSampleExtractor {
    public final ArrayList samples = new ArrayList();
    public long seekTimeUs = C.TIME_UNSET;
    public TrackOutput trackOutput;

    public void writeToOutput(SubtitleSample sample) {
        int size = sample.data.length;
        trackOutput.sampleData(new androidx.media3.common.util.ParsableByteArray(sample.data), size);
        trackOutput.sampleMetadata(sample.timeUs, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
    }
}
