package unnamed;

/** One wrapper of a layout node's chain as a hit test sees it: its own coordinates and its test. */
public abstract class GroupFlags {
    /** position (packed x and y, in the parent's coordinates) in this wrapper's own coordinates. */
    public abstract long toLocalPosition(long position);

    /** Adds the entries of source's kind hit at position to results. */
    public abstract void hitTest(HitSources source, long position, HitResultList results, boolean isTouchEvent, boolean inLayer);
}
