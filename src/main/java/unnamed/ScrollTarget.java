package unnamed;

/** Something a RectScroller brings into view. */
public interface ScrollTarget {
}
