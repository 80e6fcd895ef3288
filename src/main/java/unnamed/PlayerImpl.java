package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

/**
 * The core of a player: its playback info, and while its timeline is empty (nothing prepared) the
 * window index and position it was asked for (the masked position).
 */
public final class PlayerImpl {
    public PlaybackInfo playbackInfo;
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
    public int maskWindowIndex;
    public long maskWindowPositionMs;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** The position is masked while there is no timeline to place it in. */
    public boolean shouldMaskPosition() {
        return this.playbackInfo.timeline.isEmpty();
    }

    public boolean isPlayingAd() {
        return !shouldMaskPosition() && this.playbackInfo.periodId.isAd();
    }

    public int getCurrentWindowIndex() {
        if (shouldMaskPosition()) {
            return this.maskWindowIndex;
        }
        return this.playbackInfo.timeline.getPeriodByUid(this.playbackInfo.periodId.periodUid, this.period).windowIndex;
    }

    /** The duration (ms) of the ad or window playing; C.TIME_UNSET while unknown. */
    public long getDuration() {
        if (shouldMaskPosition()) {
            return C.TIME_UNSET;
        }
        Timeline timeline = this.playbackInfo.timeline;
        if (isPlayingAd()) {
            timeline.getPeriodByUid(this.playbackInfo.periodId.periodUid, this.period);
            return Util.usToMs(this.period.getAdDurationUs(this.playbackInfo.periodId.adGroupIndex, this.playbackInfo.periodId.adIndexInAdGroup));
        }
        return timeline.getWindow(getCurrentWindowIndex(), this.window).getDurationMs();
    }

    /** The position (ms) in the window playing. */
    public long getCurrentPosition() {
        if (shouldMaskPosition()) {
            return this.maskWindowPositionMs;
        }
        this.playbackInfo.timeline.getPeriodByUid(this.playbackInfo.periodId.periodUid, this.period);
        return Util.usToMs(this.playbackInfo.positionUs) + this.period.getPositionInWindowMs();
    }
}
