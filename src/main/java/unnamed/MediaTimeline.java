package unnamed;

/** The timeline a MediaPlayerCore plays. */
public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    /** Fills period with the period of the uid and returns it. */
    public abstract MediaTimelinePeriod getPeriod(Object uid, MediaTimelinePeriod period);
}
