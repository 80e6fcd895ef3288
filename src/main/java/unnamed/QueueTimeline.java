package unnamed;

/** The timeline a QueuePlayerCore plays. */
public abstract class QueueTimeline {
    public abstract boolean isEmpty();

    /** Fills period with the period of the uid and returns it. */
    public abstract QueuePeriod getPeriod(Object uid, QueuePeriod period);
}
