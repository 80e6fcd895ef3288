package unnamed;

/** A projection mesh read from a mesh box: its segments. */
public final class TrackSet {
    public final TrackSegment[] segments;

    public TrackSet(TrackSegment[] segments) {
        this.segments = segments;
    }
}
