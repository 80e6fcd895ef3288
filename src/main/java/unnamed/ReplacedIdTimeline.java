package unnamed;

/**
 * Shows periodId to callers as placeholderId and maps it back on lookup.
 */
public final class ReplacedIdTimeline extends DelegatingTimeline {
    public static final Object placeholderId = new Object();
    public final Object periodId;

    public ReplacedIdTimeline(TimelineBase timeline, Object periodId) {
        super(timeline);
        this.periodId = periodId;
    }

    @Override // unnamed.DelegatingTimeline, unnamed.TimelineBase
    public final int indexOf(Object id) {
        // Identity check: only the shared placeholder object maps back to periodId.
        if (placeholderId == id) {
            id = this.periodId;
        }
        return this.wrapped.indexOf(id);
    }

    @Override // unnamed.DelegatingTimeline, unnamed.TimelineBase
    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        this.wrapped.getPeriod(index, period, setIds);
        // Overwrites the id on the caller's period object and returns that same object.
        if (Intrinsics.areEqual(period.id, this.periodId)) {
            period.id = placeholderId;
        }
        return period;
    }

    @Override // unnamed.DelegatingTimeline, unnamed.TimelineBase
    public final Object getPeriodId(int index) {
        Object id = this.wrapped.getPeriodId(index);
        return Intrinsics.areEqual(id, this.periodId) ? placeholderId : id;
    }
}
