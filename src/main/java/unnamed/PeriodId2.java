package unnamed;

/** Names one media period: the uid of its period in the timeline. */
public final class PeriodId2 {
    public final Object uid;

    public PeriodId2(Object uid) {
        this.uid = uid;
    }
}
