package unnamed;

/** The timeline a PlayerCore plays. */
public abstract class PlayerTimeline {
    public abstract boolean isEmpty();

    /** Fills period with the period of the uid and returns it. */
    public abstract PlayerPeriod getPeriod(Object uid, PlayerPeriod period);
}
