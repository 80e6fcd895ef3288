/*
 * Declares the operations of a media period on top of Media3's SequenceableLoader. These cover
 * preparing with a callback, surfacing prepare errors, exposing track groups and selecting tracks
 * into sample streams through parallel arrays. They also cover seeking, adjusting seek positions
 * with seek parameters, discarding buffer and reading discontinuities.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

public interface MediaPeriod
extends androidx.media3.exoplayer.source.SequenceableLoader {
    public void discardBuffer(long positionUs);

    public long getAdjustedSeekPositionUs(long positionUs, androidx.media3.exoplayer.SeekParameters seekSettings);

    public TrackGroupArray getTrackGroups();

    public void maybeThrowPrepareError();

    public void prepare(androidx.media3.exoplayer.source.MediaPeriod.Callback callback, long positionUs);

    public long readDiscontinuity();

    public long seekToUs(long positionUs);

    public long selectTracks(androidx.media3.exoplayer.trackselection.ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, androidx.media3.exoplayer.source.SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
