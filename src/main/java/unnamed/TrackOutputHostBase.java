package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/** Receives what an extractor finds: one output per track, the seek map, and the end of the track list. */
public interface TrackOutputHostBase {
    void endTracks();

    void setFormat(SeekMap seekMap);

    TrackOutput track_3(int id, int type);
}
