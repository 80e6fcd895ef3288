/*
 * Wraps a single-period timeline so it exposes only the span from startUs to endUs. The
 * constructor validates and clamps the bounds once, and getPeriod and getWindow then rewrite the
 * wrapped timeline's period and window against those bounds. The value -9223372036854775807L is
 * passed through unchanged instead of being used in arithmetic.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ClippedTimeline extends ForwardingTimeline {

  public final long startUs;
  public final long endUs;
  public final long durationUs;
  public final boolean isSeekable;


  public ClippedTimeline(Timeline timeline, long startUs, long endUs) throws ClippingException {
    super(timeline);
    // Code 0: clipping is only done for sources with exactly one period.
    if (timeline.getPeriodCount() != 1) {
      throw new ClippingException(0);
    }

    Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0);
    // Negative starts are clamped to 0. A nonzero start needs a seekable window unless the window
    // is still a placeholder; otherwise code 1 is thrown.
    startUs = Math.max(0, startUs);
    if (!window.isPlaceholder && startUs != 0 && !window.isSeekable) {
      throw new ClippingException(1);
    }
    // Long.MIN_VALUE means "until the end of the source".
    endUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0, endUs);
    long endUs1 = endUs;
    // With a known source duration the end is capped to it; for example, endUs 12_000_000 on a
    // 10_000_000 window becomes 10_000_000. A start beyond that end fails with code 2.
    if (window.durationUs != -9223372036854775807L) {
      if (endUs1 > window.durationUs) {
        endUs1 = window.durationUs;
      }
      if (startUs > endUs1) {
        throw new ClippingException(2, startUs, endUs1);
      }
    }
    this.startUs = startUs;
    this.endUs = endUs1;
    // The duration stays at the sentinel when the end is the sentinel; otherwise it is end minus
    // start.
    this.durationUs = endUs1 == -9223372036854775807L ? -9223372036854775807L : (endUs1 - startUs);
    // The clip is seekable if the source is seekable.
    this.isSeekable = window.isSeekable;
  }

  @Override
  public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean z) {
    timeline.getPeriod(0, period, z);
    // Shifts the period's offset in the window back by startUs; for example, offset 0 with startUs
    // 2_000_000 gives -2_000_000, and the period duration becomes the clip duration plus
    // 2_000_000. Ad state is replaced with NONE.
    long positionInWindowUs = period.positionInWindowUs - startUs;
    long durationUs = this.durationUs;
    period.set(period.id, period.uid, 0, durationUs != -9223372036854775807L ? (durationUs - positionInWindowUs) : -9223372036854775807L, positionInWindowUs, AdPlaybackState.NONE, false);
    return period;
  }

  @Override
  public final Timeline.Window getWindow(int i, Timeline.Window window, long j) {
    timeline.getWindow(0, window, 0);
    window.positionInFirstPeriodUs += startUs;
    window.durationUs = durationUs;
    window.isSeekable = isSeekable;
    // The default position is clamped into [startUs, endUs] and then made relative to the clip
    // start; for example, a default of 1_000_000 with start 3_000_000 becomes 0.
    if (window.defaultPositionUs != -9223372036854775807L) {
      window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
      window.defaultPositionUs = endUs != -9223372036854775807L ? Math.min(window.defaultPositionUs, endUs) : window.defaultPositionUs;
      window.defaultPositionUs -= startUs;
    }
    // Wall-clock start times move forward by the clip start, converted to milliseconds, unless
    // they hold the sentinel.
    long startMs = Util.usToMs(this.startUs);
    if (window.presentationStartTimeMs != -9223372036854775807L) {
      window.presentationStartTimeMs += startMs;
    }
    if (window.windowStartTimeMs != -9223372036854775807L) {
      window.windowStartTimeMs += startMs;
    }
    return window;
  }
}
