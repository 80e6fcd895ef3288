package unnamed;

/** Follows a wheel scroll: its start, each scroll step by delta, and its end. */
public interface WheelScrollListener {
    void onScrollStart();

    void onScroll(float delta);

    void onScrollEnd();
}
