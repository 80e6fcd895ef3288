package unnamed;

/** A scrolling view whose scroll state can be set (0 is idle). */
public interface ScrollStateOwner {
    void setScrollState(int state);
}
