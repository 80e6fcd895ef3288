package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * A period of media that is prepared, given track selections, then read and seeked; positions are
 * in microseconds.
 */
public interface MediaPeriod
extends LoadableSource {
    public void discardBuffer(long positionUs);

    public long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings);

    public TrackGroupArray getTrackGroups();

    public void maybeThrowPrepareError();

    public void prepare(PeriodCallback callback, long positionUs);

    public long readDiscontinuity();

    public long seekToUs(long positionUs);

    public long selectTracks(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleInput[] streams, boolean[] streamResetFlags, long positionUs);
}
