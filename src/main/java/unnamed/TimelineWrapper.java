package unnamed;

/** Forwarding timeline: mode 0 adjusts the returned periods, mode 1 sets the window's item. */
public final class TimelineWrapper extends ForwardingPlaybackTimeline {
  public final int mode;
  public final Object extra;

  public TimelineWrapper(PlaybackTimeline delegate) {
    super(delegate);
    this.mode = 0;
    // Mode 0 keeps one scratch window that every getPeriod call fills, so no new window is
    // allocated per call.
    this.extra = new TimelineWindow();
  }

  public TimelineWrapper(PlaybackTimeline timeline, PlaybackItem mediaItem) {
    super(timeline);
    this.mode = 1;
    this.extra = mediaItem;
  }

  @Override
  public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {

    TimelinePeriod result;
    switch (mode) {
      case 0: {
        PlaybackTimeline timeline = this.timeline;
        result = timeline.getPeriod(periodIndex, period, setIds);
        // Looks up the period's window into the shared scratch window to check whether it is a
        // placeholder.
        if (timeline.getWindow(result.windowIndex, (TimelineWindow) extra, 0L).isPlaceholder()) {
          result.set(
              period.id,
              period.uid,
              period.windowIndex,
              period.durationUs,
              period.positionInWindowUs,
              TimeConstants.UNSET,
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
  public TimelineWindow getWindow(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    switch (mode) {
      case 0: {
        return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
      }
      default: {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Mode 1: the wrapped timeline fills the window first, then its media item is replaced
        // with the one given at construction.
        window.mediaItem = (PlaybackItem) extra;
        PlaybackItemConfig localConfiguration = ((PlaybackItem) extra).localConfiguration;
        return window;
      }
    }
  }
}
