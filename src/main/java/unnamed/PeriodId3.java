package unnamed;

/** Names one media period: the uid of its period in the timeline. */
public final class PeriodId3 {
    public final Object uid;

    public PeriodId3(Object uid) {
        this.uid = uid;
    }
}
