/*
 * Joins child timelines into one playlist timeline: it is empty only when every child is empty,
 * and a period lookup passes one shared period object to each non-empty child in turn.
 */
package unnamed;

/** A timeline made of the timelines of a playlist's items, in order. */
public final class MediaPlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] children;

    public MediaPlaylistTimeline(MediaTimeline[] children) {
        this.children = children;
    }

    @Override
    public boolean isEmpty() {
        // A timeline with no children at all counts as empty.
        for (MediaTimeline child : children) {
            if (!child.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public MediaTimelinePeriod getPeriod(Object uid, MediaTimelinePeriod period) {
        // Children fill the same object in order, so a later child's writes replace an earlier
        // one's.
        for (MediaTimeline child : children) {
            if (!child.isEmpty()) {
                child.getPeriod(uid, period);
            }
        }
        return period;
    }
}
