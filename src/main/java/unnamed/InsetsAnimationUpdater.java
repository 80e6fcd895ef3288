/*
 * Drives window insets frame by frame: each animator tick copies the raw fraction into the
 * animation, blends the start and target insets for the masked types, and sends the blended
 * insets, with that one animation, down the view tree.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;

/**
 * Moves an insets animation on each frame: the animated types go from the starting insets to the
 * target insets by the interpolated fraction, and the view tree gets the insets in between.
 */
public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final WindowInsetsAnimationCompat animation;
    private final ChangeResult targetInsets;
    private final ChangeResult startingInsets;
    private final int typeMask;
    private final View view;

    public InsetsAnimationUpdater(WindowInsetsAnimationCompat animation, ChangeResult targetInsets, ChangeResult startingInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startingInsets = startingInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The raw fraction must be stored first, since the interpolated fraction read next is
        // derived from it.
        animation.setFraction(animator.getAnimatedFraction());
        float fraction = animation.getInterpolatedFraction();
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(targetInsets);
        // Walks each single-bit type from 1 to 256; types outside the mask keep their target
        // insets as they are.
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                builder.setInsets(type, targetInsets.getInsets(type));
                continue;
            }
            Insets target = targetInsets.getInsets(type);
            Insets start = startingInsets.getInsets(type);
            // Each side is the target minus the remaining distance, rounded to the nearest whole
            // number and floored at 0. For example, target bottom 300, start 0 and fraction 0.25
            // give 300 - (int)(300*0.75+0.5) = 300 - 225 = 75.
            builder.setInsets(type, Insets.of(
                    Math.max(0, target.left - (int) ((target.left - start.left) * (1.0F - fraction) + 0.5)),
                    Math.max(0, target.top - (int) ((target.top - start.top) * (1.0F - fraction) + 0.5)),
                    Math.max(0, target.right - (int) ((target.right - start.right) * (1.0F - fraction) + 0.5)),
                    Math.max(0, target.bottom - (int) ((target.bottom - start.bottom) * (1.0F - fraction) + 0.5))));
        }
        InsetsAnimationDispatcher.dispatchProgress(view, new ChangeResult(builder.build()), Collections.singletonList(animation));
    }
}
