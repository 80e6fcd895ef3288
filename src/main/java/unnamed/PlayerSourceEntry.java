package unnamed;

/** One source of a playlist and the timeline it has so far. */
public final class PlayerSourceEntry {
    public final Object uid;
    public PlayerTimeline timeline;

    public PlayerSourceEntry(Object uid, PlayerTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
