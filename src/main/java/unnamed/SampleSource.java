package unnamed;

import androidx.media3.extractor.TrackOutput;

/** The caption track outputs that a stream's SEI payloads are written to. */
public final class SampleSource {
    public final TrackOutput[] outputs;

    public SampleSource(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
