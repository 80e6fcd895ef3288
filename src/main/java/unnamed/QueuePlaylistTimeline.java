/*
 * Combines a playlist's child timelines: it counts as empty only when every child is empty, and a
 * period lookup is handed to the non-empty children in order.
 */
package unnamed;

/** A timeline made of the timelines of a playlist's items, in order. */
public final class QueuePlaylistTimeline extends QueueTimeline {
    public final QueueTimeline[] children;

    public QueuePlaylistTimeline(QueueTimeline[] children) {
        this.children = children;
    }

    @Override
    public boolean isEmpty() {
        for (QueueTimeline child : children) {
            if (!child.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public QueuePeriod getPeriod(Object uid, QueuePeriod period) {
        // Each non-empty child gets the same period object, in order, and that shared object is
        // what is returned.
        for (QueueTimeline child : children) {
            if (!child.isEmpty()) {
                child.getPeriod(uid, period);
            }
        }
        return period;
    }
}
