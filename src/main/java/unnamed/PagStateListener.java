/*
 * Adapts PAGView's five callbacks to a single Runnable for callers that only care that the
 * animation stopped.
 */
package unnamed;

import org.libpag.PAGView;

/**
 * Runs onEnd once the animation it listens to ends or is cancelled.
 */
public final class PagStateListener implements PAGView.PAGViewListener {
    public final Runnable onEnd;

    public PagStateListener(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(PAGView view) {
    }

    @Override
    public void onAnimationEnd(PAGView view) {
        onEnd.run();
    }

    @Override
    public void onAnimationCancel(PAGView view) {
        // Cancel runs onEnd too, so the caller treats a stopped animation the same either way;
        // each call runs it again.
        onEnd.run();
    }

    @Override
    public void onAnimationRepeat(PAGView view) {
    }

    @Override
    public void onAnimationUpdate(PAGView view) {
    }
}
