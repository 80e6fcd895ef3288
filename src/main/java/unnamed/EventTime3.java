package unnamed;

/** When an analytics event happened and in which media period. */
public final class EventTime3 {
    public final long realtimeMs;
    public final PeriodId3 periodId;

    public EventTime3(long realtimeMs, PeriodId3 periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
