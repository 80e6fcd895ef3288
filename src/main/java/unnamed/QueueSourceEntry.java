package unnamed;

/** One source of a playlist and the timeline it has so far. */
public final class QueueSourceEntry {
    public final Object uid;
    public QueueTimeline timeline;

    public QueueSourceEntry(Object uid, QueueTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
