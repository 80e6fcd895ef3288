/*
 * Tracks shown and hidden transitions of a TrackedView and registers layoutListener, a
 * GlobalLayoutDispatcher bound to this tracker, with the view's tree observer at construction.
 * updateVisibility acts only when the shown state flips. Hiding cancels the pending showRunnable,
 * and showing posts it when a minimum duration is still unmet.
 */
package unnamed;

public final class ViewVisibilityTracker {
    public final MultiFacetHandler callback;
    public final TrackedView view;
    public boolean shown = false;
    public float visibleFraction = 0.0F;
    public long accumulatedMs = 0;

    public long minDuration = 0;

    public final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 3);
    public final ScrollTask showRunnable = new ScrollTask(this, 22);

    public ViewVisibilityTracker(TrackedView view, MultiFacetHandler callback) {
        this.view = view;
        this.callback = callback;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // shown starts false, so a view that is already shown takes the showing path on this first
        // call.
        updateVisibility();
    }

    public final void updateVisibility() {
        TrackedView trackedView = this.view;
        boolean isShown = trackedView.isShown();
        if (shown != isShown) {
            shown = isShown;
            if (!isShown) {
                trackedView.removeCallbacks(showRunnable);
            } else {
                long duration = minDuration;
                // With minDuration 0 nothing is posted. With minDuration 1000 and accumulatedMs
                // 400, showRunnable is posted after 16 ms.
                if (duration != 0 && accumulatedMs < duration && trackedView.isShown() && minDuration != 0) {
                    trackedView.postDelayed(showRunnable, 16L);
                }
            }
        }
    }
}
