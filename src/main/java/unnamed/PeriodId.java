package unnamed;

/** Names one media period: the uid of its period in the timeline. */
public final class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
