/*
 * Follows one period across timeline changes and decides whether an incoming event's media period
 * comes after it. updateWindowIndex remaps windowIndex when the timeline is replaced and reports
 * whether the tracked period still exists. isPeriodEligible compares window sequence numbers,
 * period positions in the new timeline and ad positions against the optional ad anchor. The holder
 * supplies reusable Window and Period objects, so calls share its scratch state.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

/** Tracks the window index and ad position of a period across timeline updates. */
public final class PeriodTracker {

  public final TimelineScratch holder;
  public final String periodUid;

  /**
   * Becomes -1 once the window can no longer be found.
   */
  public int windowIndex;
  /**
   * Holds the window sequence number of the constructor's hint, or -1 without one.
   */
  public long startPositionUs;
  public boolean isPrepared;
  public boolean isEnded;
  /**
   * Set only when the constructor's hint is an ad; otherwise it stays null.
   */
  public MediaSource.MediaPeriodId anchor;

  public PeriodTracker(TimelineScratch holder, String periodUid, int windowIndex, MediaSource.MediaPeriodId anchorHint) {
    this.holder = holder;
    this.periodUid = periodUid;
    this.windowIndex = windowIndex;
    this.startPositionUs = anchorHint == null ? -1 : anchorHint.windowSequenceNumber;
    if (anchorHint != null && anchorHint.isAd()) {
      this.anchor = anchorHint;
    }
  }

  public boolean isPeriodEligible(AnalyticsListener.EventTime mediaPeriodUpdateValue) {
    MediaSource.MediaPeriodId mediaPeriodAction = mediaPeriodUpdateValue.mediaPeriodId;
    Timeline timelineAfterUpdate = mediaPeriodUpdateValue.timeline;
    // An event without a media period counts only when it is for a different window than the
    // tracked one.
    if (mediaPeriodAction == null) {
      return this.windowIndex != mediaPeriodUpdateValue.windowIndex;
    } else {
      // With no sequence number known, a media period is never eligible.
      if (this.startPositionUs == -1) {
        return false;
      }
      // A higher sequence number falls through to true; an equal or lower one is checked against
      // the ad anchor.
      if (mediaPeriodAction.windowSequenceNumber <= this.startPositionUs) {
        // Only switch if the new media period follows this one in the timeline.
        if (this.anchor == null) {
          return false;
        }
        // endWindowIndex holds the anchor's ad group index, which is the boundary for later ads
        // below.
        int endWindowIndex = this.anchor.adGroupIndex;
        int newPeriodInNewTimeline = timelineAfterUpdate.getIndexOfPeriod(mediaPeriodAction.periodUid);
        int oldPeriodInNewTimeline = timelineAfterUpdate.getIndexOfPeriod(this.anchor.periodUid);
        // Rejects periods from windows earlier than the anchor or placed before the anchor's
        // period; a period placed later in the new timeline is eligible.
        if (mediaPeriodAction.windowSequenceNumber < this.anchor.windowSequenceNumber
            || newPeriodInNewTimeline < oldPeriodInNewTimeline) {
          return false;
        }

        if (newPeriodInNewTimeline > oldPeriodInNewTimeline) {
          return true;
        }
        if (mediaPeriodAction.isAd()) {
          // The new update is an ad media period which is after this one within the same period.
          int adGroupIndex = mediaPeriodAction.adGroupIndex;
          int adIndexInAdGroup = mediaPeriodAction.adIndexInAdGroup;
          // For example, with the anchor at group 1, ad 0, group 1 ad 1 or any ad in group 2 is
          // eligible, but group 1 ad 0 is not.
          return adGroupIndex > endWindowIndex
              || (adGroupIndex == endWindowIndex && adIndexInAdGroup > this.anchor.adIndexInAdGroup);
        } else {
          // Content in the same period follows the anchor when its nextAdGroupIndex is -1 or past
          // the anchor's group; for example, anchor group 1 with nextAdGroupIndex 2 gives true.
          int nextAdGroupIndex = mediaPeriodAction.nextAdGroupIndex;
          return nextAdGroupIndex == -1 || nextAdGroupIndex > endWindowIndex;
        }
      }
    }
    return true;
  }

  public boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
    int newWindowIndex = this.windowIndex;
    // If the index is valid in the old timeline, the window is found again through its periods'
    // uids; otherwise the index is kept only if it fits the new timeline.
    if (newWindowIndex < oldTimeline.getWindowCount()) {
      // Map the old window to the first of its periods that still exists in the new timeline.
      TimelineScratch findNextWindow = this.holder;
      Timeline.Window window = findNextWindow.window;
      oldTimeline.getWindow(newWindowIndex, window);
      boolean isNewWindowIndexFound = false;
      for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
        Object nextPeriodUid = oldTimeline.getUidOfPeriod(i);
        int nextPeriodIndex = newTimeline.getIndexOfPeriod(nextPeriodUid);
        if (nextPeriodIndex != -1) {
          // Reuses the holder's Period, overwriting whatever it held.
          newWindowIndex =
              newTimeline.getPeriod(nextPeriodIndex, findNextWindow.period, false).windowIndex;
          isNewWindowIndexFound = true;
          break;
        }
      }
      if (!isNewWindowIndexFound) {
        newWindowIndex = -1;
      }
    } else if (newWindowIndex >= newTimeline.getWindowCount()) {
      newWindowIndex = -1;
    }
    this.windowIndex = newWindowIndex;

    // True only if the window survived and, when an ad anchor exists, the anchor's period still
    // appears in the new timeline.
    return newWindowIndex != -1
        && (this.anchor == null || newTimeline.getIndexOfPeriod(this.anchor.periodUid) != -1);
  }
}
