/*
 * Wraps a media3 Timeline and changes what it reports, with the behaviour fixed by which
 * constructor ran.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/** Forwarding timeline: mode 0 adjusts the returned periods, mode 1 sets the window's item. */
public final class TimelineWrapper extends ForwardingTimeline {
  public final int mode;
  public final Object extra;

  public TimelineWrapper(Timeline delegate) {
    super(delegate);
    this.mode = 0;
    // A single scratch window, overwritten by each mode 0 getPeriod call.
    this.extra = new Timeline.Window();
  }

  public TimelineWrapper(Timeline timeline, MediaItem mediaItem) {
    super(timeline);
    this.mode = 1;
    this.extra = mediaItem;
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {

    Timeline.Period result;
    switch (mode) {
      case 0: {
        Timeline timeline = this.timeline;
        // Timeline.getPeriod fills and returns the period passed in, so period and result are one
        // object, and the set call below reuses its freshly filled fields.
        result = timeline.getPeriod(periodIndex, period, setIds);
        // Looks up the period's window into the shared scratch window to check whether it is
        // live.
        if (timeline.getWindow(result.windowIndex, (Timeline.Window) extra, 0L).isLive()) {
          // For a live window, the period is reset with no ad playback state and marked as a
          // placeholder. Otherwise its ads are kept and only the placeholder flag is set.
          result.set(
              period.id,
              period.uid,
              period.windowIndex,
              period.durationUs,
              period.positionInWindowUs,
              AdPlaybackState.NONE,
              true);
        } else {
          result.isPlaceholder = true;
        }
		break;
      }
      default: {
        result = super.getPeriod(periodIndex, period, setIds);
        break;
      }
    }
    return result;
  }

  @Override
  public Timeline.Window getWindow(
      int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    switch (mode) {
      case 0: {
        return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
      }
      default: {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Each window reports the stored MediaItem instead of the wrapped timeline's own item,
        // while all its other fields come from the wrapped timeline.
        window.mediaItem = (MediaItem) extra;
        MediaItem.LocalConfiguration localConfiguration = ((MediaItem) extra).localConfiguration;
        return window;
      }
    }
  }
}
