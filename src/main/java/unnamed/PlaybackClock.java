/*
 * Media clock that reports playback position in microseconds. resetPosition stores a base
 * position, start records the elapsed-realtime moment from which time is counted, and
 * getPositionUs adds the wall time since then, scaled by the playback speed; before start the
 * stored position is returned unchanged.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaClock;

public final class PlaybackClock implements MediaClock {
    public final Clock clock;
    public long lastElapsedRealtime;
    public PlaybackParameters playbackParameters;
    public long positionUs;
    public boolean started;

    public PlaybackClock(Clock timeSource) {
        this.clock = timeSource;
        this.playbackParameters = PlaybackParameters.DEFAULT;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long position = this.positionUs;
        if (!this.started) {
            return position;
        }
        this.clock.getClass();
        // Time is read from SystemClock.elapsedRealtime; the clock field is only null-checked
        // here.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.lastElapsedRealtime;
        float speed = this.playbackParameters.speed;
        // Speed 1.0 takes the plain millisecond-to-microsecond path. Any other speed multiplies
        // the elapsed milliseconds by the speed (getMediaTimeUsForPlayoutTimeMs).
        return (speed == 1.0f ? MediaUtils2.msToUs(elapsedRealtime) : this.playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedRealtime)) + position;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.started) {
            // Folding the time already elapsed at the old speed into the base position first keeps
            // the old speed from being applied to that span once the new parameters take effect.
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public final void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        // While started, the base time is reset too, so counting starts again from the new
        // position.
        if (this.started) {
            this.clock.getClass();
            this.lastElapsedRealtime = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        // Repeat calls are ignored, so a second start does not move the base time and drop elapsed
        // time.
        if (this.started) {
            return;
        }
        this.clock.getClass();
        this.lastElapsedRealtime = SystemClock.elapsedRealtime();
        this.started = true;
    }
}
