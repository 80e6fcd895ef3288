package unnamed;

import android.view.View;

/**
 * Runs a step of a squeeze-back ad on its view. Kind 0 ends the short pause after the squeeze
 * starts: the overlay that held off taps is hidden and lets them through again. Kind 1 runs once
 * the ad is bound to the view: the frame is laid out again with the ad's content.
 */
public final class SqueezeBackTask implements Runnable {
    private final NativeAdContainer view;
    private final int kind;

    public SqueezeBackTask(NativeAdContainer view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.clickOverlay.setVisibility(View.GONE);
            view.clickOverlay.setClickable(false);
        } else if (kind == 1) {
            view.requestLayout();
        }
    }
}
