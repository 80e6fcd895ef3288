package unnamed;

/** Told when a scrolling view starts, settles or stops scrolling. */
public interface ScrollListener {
    void onScrollStateChanged(int state);
}
