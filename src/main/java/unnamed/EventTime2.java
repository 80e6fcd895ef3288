package unnamed;

/** When an analytics event happened and in which media period. */
public final class EventTime2 {
    public final long realtimeMs;
    public final PeriodId2 periodId;

    public EventTime2(long realtimeMs, PeriodId2 periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
