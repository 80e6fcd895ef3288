/*
 * Joins the children's timelines in order. It is empty only when every child is empty, and a
 * period lookup hands the same period object to each non-empty child in turn.
 */
package unnamed;

/** A timeline made of the timelines of a playlist's items, in order. */
public final class PlayerPlaylistTimeline extends PlayerTimeline {
    public final PlayerTimeline[] children;

    public PlayerPlaylistTimeline(PlayerTimeline[] children) {
        this.children = children;
    }

    @Override
    public boolean isEmpty() {
        for (PlayerTimeline child : children) {
            if (!child.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PlayerPeriod getPeriod(Object uid, PlayerPeriod period) {
        for (PlayerTimeline child : children) {
            if (!child.isEmpty()) {
                // Later non-empty children fill over earlier ones, so the last child's fill is
                // what gets returned.
                child.getPeriod(uid, period);
            }
        }
        return period;
    }
}
