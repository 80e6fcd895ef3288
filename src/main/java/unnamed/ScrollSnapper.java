package unnamed;

/**
 * Snaps a list so the view nearest its snap point lines up with it, as after a fling.
 */
public interface ScrollSnapper {
    void snapToTargetExistingView();
}
