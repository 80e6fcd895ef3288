/*
 * Presents a MaskingTimeline in place of the child source's own timeline. It starts from the
 * child's timeline, or from a placeholder built from its PeriodState. Until the first
 * onTimelineChanged, the first created period is held as activePeriod under the placeholder uid.
 * When a real timeline arrives, that period's start position is resolved and clamped to the period
 * duration, and it receives a remapped id. mapPeriodId and createPeriod translate between the
 * masked period uid and the placeholder uid in opposite directions.
 */
package unnamed;

import android.util.Pair;

/**
 * Allows setting a placeholder timeline until the real timeline is known.
 */
public final class TimelineMaskingSource extends BaseSource {

  public final boolean isLive;
  public final WindowInfo window;
  public final PeriodInfo period;
  /**
   * The period created before the first timeline arrived. It is cleared when its listener is
   * released.
   */
  public PeriodHolder activePeriod;
  public MaskingTimeline timeline;
  /**
   * Decides whether rebuilt timelines keep the current window and period uids or take new ones.
   */
  public boolean hasTimeline;
  /**
   * Marks that onTimelineChanged has already run; releaseSource clears it.
   */
  public boolean timelineReceived;
  /**
   * Keeps child preparation to a single start until releaseSource.
   */
  public boolean prepareStarted;

  public TimelineMaskingSource(final MediaSourceHandle mediaSourceHandle, final boolean useLazyPreparation) {
    super(mediaSourceHandle);
    // True only when lazy preparation is requested and the handle reports seekable. In that case
    // prepareSource defers preparing the child.
    this.isLive = useLazyPreparation && mediaSourceHandle.isSeekable();
    this.window = new WindowInfo();
    this.period = new PeriodInfo();
    final SourceTimeline sourceTimeline = mediaSourceHandle.getTrackInfo();
    // A child that already reports a timeline is used with no placeholder uids, and hasTimeline is
    // set so later rebuilds keep them.
    if (sourceTimeline != null) {
      timeline = new MaskingTimeline(sourceTimeline, null, null);
      hasTimeline = true;
    } else {
      final PeriodState periodState = mediaSourceHandle.getPeriodState();
      timeline = new MaskingTimeline(new PlaceholderTimeline(periodState), WindowInfo.PLACEHOLDER, MaskingTimeline.PLACEHOLDER_UID);
    }
  }

  @Override
  public final void setListener(final MediaSourceListener listener) {
    // The cast assumes every listener passed here is a PeriodHolder. Clearing activePeriod stops
    // later timeline updates from repositioning a released period.
    final PeriodHolder periodHolder = (PeriodHolder) listener;
    if (periodHolder.listener != null) {
      final MediaSourceHandle mediaSourceHandle = periodHolder.source;
      mediaSourceHandle.setListener(periodHolder.listener);
    }
    if (listener == activePeriod) {
      activePeriod = null;
    }
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
  }

  @Override
  public final void releaseSource() {
    // Clearing both flags lets a later createPeriod start child preparation again, and sends the
    // next timeline through the first-timeline path.
    timelineReceived = false;
    prepareStarted = false;
    super.releaseSource();
  }

  @Override
  public final MediaPeriodId mapPeriodId(final MediaPeriodId id) {
    final MediaPeriodId mediaPeriodId;
    Object o = id.periodUid;
    // For example, if the masked period uid is P, an id with uid P is rewritten to the placeholder
    // uid, and any other uid passes through unchanged.
    if (timeline.periodUid != null && timeline.periodUid.equals(o)) {
      o = MaskingTimeline.PLACEHOLDER_UID;
    }
    mediaPeriodId = id.withPeriodUid(o);
    return mediaPeriodId;
  }

  @Override
  public final void onTimelineChanged(final SourceTimeline sourceTimeline) {
    MediaPeriodId mediaPeriodId = null;
    // After the first timeline, only the wrapped timeline is swapped: the uids are kept, and the
    // active period's position is clamped again.
    if (timelineReceived) {
      timeline = new MaskingTimeline(sourceTimeline, timeline.windowPlaceholder, timeline.periodUid);
      final PeriodHolder activePeriod = this.activePeriod;
      if (activePeriod != null) {
        updatePeriodPosition(activePeriod.pendingPositionUs);
      }
    } else if (sourceTimeline.isEmpty()) {
      if (hasTimeline) {
        timeline = new MaskingTimeline(sourceTimeline, timeline.windowPlaceholder, timeline.periodUid);
      } else {
        timeline = new MaskingTimeline(sourceTimeline, WindowInfo.PLACEHOLDER, MaskingTimeline.PLACEHOLDER_UID);
      }
    } else {
      sourceTimeline.getWindow(0, window);
      final long windowPositionUs = window.defaultPositionUs;
      final Object uid = window.uid;
      long defaultPositionUs;
      final PeriodHolder activePeriod = this.activePeriod;
      if (activePeriod != null) {
        final long startPositionUs = activePeriod.startPositionUs;
        timeline.getPeriodByUid(activePeriod.id.periodUid, period);
        // The active period's start is turned into a window position through the old masking
        // timeline so it can be compared with the old default.
        defaultPositionUs = period.positionInWindowUs + startPositionUs;
        timeline.getWindow(0, window, 0L);
        // A position at the old window's default follows the new window's default.
        if (defaultPositionUs == window.defaultPositionUs) {
          defaultPositionUs = windowPositionUs;
        }
      } else {
        defaultPositionUs = windowPositionUs;
      }
      final Pair<Object, Long> periodPositionUs;
      // The chosen window position is resolved in the new timeline to a period uid and a position
      // within that period. The uid becomes the masked period uid only when no timeline existed
      // before.
      periodPositionUs = sourceTimeline.getPeriodPosition(this.window, this.period, 0,
          defaultPositionUs);
      final Object first = periodPositionUs.first;
      final long second = periodPositionUs.second;
      if (hasTimeline) {
        timeline = new MaskingTimeline(sourceTimeline, timeline.windowPlaceholder, timeline.periodUid);
      } else {
        timeline = new MaskingTimeline(sourceTimeline, uid, first);
      }
      // The active period gets a new id only if its uid is found in the new timeline. The
      // placeholder uid in that id is replaced by the masked uid.
      if (activePeriod != null && updatePeriodPosition(second)) {
        final MediaPeriodId id = activePeriod.id;
        Object o = id.periodUid;
        if (timeline.periodUid != null && o.equals(MaskingTimeline.PLACEHOLDER_UID)) {
          o = timeline.periodUid;
        }
        mediaPeriodId = id.withPeriodUid(o);
      }
    }
    hasTimeline = true;
    timelineReceived = true;
    refreshTimeline(timeline);
    // The new period id is applied only after refreshTimeline has been given the new timeline.
    if (mediaPeriodId != null) {
      final PeriodHolder activePeriod = this.activePeriod;
      activePeriod.getClass();
      activePeriod.setPeriodId(mediaPeriodId);
    }
  }

  @Override
  public final void prepareSource() {
    // With lazy preparation the child is prepared once the first period is created.
    if (!isLive) {
      prepareStarted = true;
      prepareChild(null, mediaSource);
    }
  }

  public final boolean updatePeriodPosition(long pendingPositionUs) {
    final PeriodHolder activePeriod = this.activePeriod;
    final int indexOfPeriod = timeline.getIndexOfPeriod(activePeriod.id.periodUid);
    // Returns false when the uid is not in the timeline, and pendingPositionUs is left untouched.
    if (indexOfPeriod == -1) {
      return false;
    }
    timeline.getPeriod(indexOfPeriod, period, false);
    final long durationUs = period.durationUs;
    // A position at or past a known duration is pulled back to one microsecond before the end. For
    // example, duration 5000000 with position 6000000 gives 4999999, and a duration of 0 gives 0.
    if (durationUs != -9223372036854775807L && pendingPositionUs >= durationUs) {
      pendingPositionUs = Math.max(0L, durationUs - 1);
    }
    activePeriod.pendingPositionUs = pendingPositionUs;
    return true;
  }

  @Override
  public final PeriodHolder createPeriod(final MediaPeriodId id, final Allocator allocator, final long startPositionUs) {
    final PeriodHolder period = new PeriodHolder(id, allocator, startPositionUs);
    ListFactory.checkState(period.source == null);
    period.source = mediaSource;
    // Once a timeline has arrived, the period gets its final id at once. Before that, it becomes
    // activePeriod and is remapped in onTimelineChanged, and the first such period starts child
    // preparation if prepareSource deferred it.
    if (timelineReceived) {
      Object o = id.periodUid;
      if (timeline.periodUid != null && o.equals(MaskingTimeline.PLACEHOLDER_UID)) {
        o = timeline.periodUid;
      }
      period.setPeriodId(id.withPeriodUid(o));
    } else {
      activePeriod = period;
      if (!prepareStarted) {
        prepareStarted = true;
        prepareChild(null, mediaSource);
      }
    }
    return period;
  }

  @Override
  public final void setPeriodState(final PeriodState periodState) {
    // A new PeriodState is layered over the wrapped timeline, keeping the uids, or it replaces the
    // placeholder when no timeline exists yet. The state is then passed on to the child.
    if (hasTimeline) {
      timeline = new MaskingTimeline(new StateOverrideTimeline(timeline.sourceTimeline, periodState),
          timeline.windowPlaceholder, timeline.periodUid);
    } else {
      timeline = new MaskingTimeline(new PlaceholderTimeline(periodState), WindowInfo.PLACEHOLDER,
          MaskingTimeline.PLACEHOLDER_UID);
    }
    mediaSource.setPeriodState(periodState);
  }
}
