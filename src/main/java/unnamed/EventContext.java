package unnamed;

/** What a media source's events are about: the window index and the period id (null for the whole window). */
public final class EventContext {
    public final int windowIndex;
    public final Object periodId;

    public EventContext(int windowIndex, Object periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
