/*
 * Runs the end step its kind picks when an animation finishes; only kind 3 acts, and any other
 * kind does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Animator listener whose end action is chosen by kind; kind 3 ends an insets animation on a view tree. */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    private final int kind;
    private final Object target;
    private final View view;

    public IndexedAnimatorListener(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 3: {
                // For kind 3, target must be a WindowInsetsAnimationCompat, or the cast throws
                // ClassCastException.
                WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) target;
                // The fraction is set to its end value, 1, before the animation and view go to
                // InsetsAnimationDispatcher.prepareAnimation.
                animation.setFraction(1.0F);
                InsetsAnimationDispatcher.prepareAnimation(view, animation);
                break;
            }
            default:
                break;
        }
    }
}
