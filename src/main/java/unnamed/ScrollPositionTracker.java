package unnamed;

/**
 * The last fully visible position of a scrolled list and the one it had at the scroll event
 * before (PaginationScrollListener mode 0).
 */
public class ScrollPositionTracker {
    public int previousPosition;
    public int lastPosition;
}
