package unnamed;

/**
 * What a player plays at one moment: its timeline and media period (of the player's own types) and
 * the positions, in microseconds.
 */
public final class PlaybackSnapshot {
    public final Object timeline;
    public final Object mediaId;
    public final long position;
    public final long requestedPosition;

    public PlaybackSnapshot(Object timeline, Object mediaId, long position, long requestedPosition) {
        this.timeline = timeline;
        this.mediaId = mediaId;
        this.position = position;
        this.requestedPosition = requestedPosition;
    }
}
