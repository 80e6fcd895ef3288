package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Where a player stands: its timeline, the period playing and the period loading, and the
 * positions (us) played and buffered.
 */
public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final MediaSource.MediaPeriodId loadingPeriodId;
    public final long positionUs;
    public final long bufferedPositionUs;

    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, MediaSource.MediaPeriodId loadingPeriodId, long positionUs, long bufferedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.loadingPeriodId = loadingPeriodId;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }
}
