package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * The listener of the fade-in FrameExtractor runs when the frame is shown (kind 12); the fade
 * needs nothing done when it ends.
 */
public final class FrameAnimationListener extends AnimatorListenerAdapter {
    public final FrameExtractor extractor;
    public final int kind;

    public FrameAnimationListener(FrameExtractor extractor, int kind) {
        this.extractor = extractor;
        this.kind = kind;
    }
}
