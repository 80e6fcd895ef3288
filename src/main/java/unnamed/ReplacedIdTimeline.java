/*
 * Wraps a media3 timeline and hides one period id behind a shared placeholder object. Index
 * lookups turn the placeholder back into the real id, and period and uid reads replace the real id
 * with the placeholder.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ReplacedIdTimeline extends ForwardingTimeline {
    public static final Object placeholderId = new Object();
    public final Object periodId;

    public ReplacedIdTimeline(Timeline timeline, Object periodId) {
        super(timeline);
        this.periodId = periodId;
    }

    @Override // unnamed.DelegatingTimeline, unnamed.TimelineBase
    public final int getIndexOfPeriod(Object id) {
        // This check compares identity, so only the placeholder object itself is translated.
        if (placeholderId == id) {
            id = this.periodId;
        }
        return this.timeline.getIndexOfPeriod(id);
    }

    @Override // unnamed.DelegatingTimeline, unnamed.TimelineBase
    public final Timeline.Period getPeriod(int index, Timeline.Period period, boolean setIds) {
        this.timeline.getPeriod(index, period, setIds);
        // The period is filled by the wrapped timeline first, and any id equal to periodId is then
        // replaced with the placeholder.
        if (Intrinsics.areEqual(period.id, this.periodId)) {
            period.id = placeholderId;
        }
        return period;
    }

    @Override // unnamed.DelegatingTimeline, unnamed.TimelineBase
    public final Object getUidOfPeriod(int index) {
        Object id = this.timeline.getUidOfPeriod(index);
        return Intrinsics.areEqual(id, this.periodId) ? placeholderId : id;
    }
}
