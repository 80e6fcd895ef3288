package unnamed;

/** One source of a playlist and the timeline it has so far. */
public final class MediaSourceEntry {
    public final Object uid;
    public MediaTimeline timeline;

    public MediaSourceEntry(Object uid, MediaTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
