package unnamed;

/** A pager: its scroll state and the pages it lays out. */
public interface PagerLayout {
    void setScrollState(int state);

    void populate();
}
