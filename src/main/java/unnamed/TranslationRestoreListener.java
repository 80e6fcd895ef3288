/*
 * Keeps a view's translation in step with a transition and its animator. Cancel and a forward end
 * snap the view to the end offsets. A pause jumps there too, and a resume puts back the offsets
 * saved at the pause. The view's on-screen position is carried between instances through a tag on
 * the holder view. The tag is taken and cleared in the constructor, written at a pause, and
 * cleared at finish unless the run was cancelled.
 */
package unnamed;

import androidx.transition.Transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.themekit.widgets.themes.R;

public final class TranslationRestoreListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final View target;
    public final View positionHolder;
    public final float endX;
    public final float endY;

    public int[] location;
    public boolean cancelled;
    public float savedX;
    public float savedY;

    public TranslationRestoreListener(View target, View positionHolder, float endX, float endY) {
        this.target = target;
        this.positionHolder = positionHolder;
        this.endX = endX;
        this.endY = endY;

        // A location left by an earlier paused instance is reused, and the tag is cleared so it is
        // not read twice.
        this.location = (int[]) positionHolder.getTag(R.id.transition_position);
        if (this.location != null) {
            positionHolder.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
        target.setTranslationX(endX);
        target.setTranslationY(endY);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean reverse) {
        // A reversed end leaves the translation where the reverse run put it.
        if (!reverse) {
            target.setTranslationX(endX);
            target.setTranslationY(endY);
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
        if (this.location == null) {
            this.location = new int[2];
        }

        this.target.getLocationOnScreen(this.location);
        this.positionHolder.setTag(R.id.transition_position, this.location);

        savedX = target.getTranslationX();
        savedY = target.getTranslationY();

        target.setTranslationX(endX);
        target.setTranslationY(endY);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        target.setTranslationX(savedX);
        target.setTranslationY(savedY);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        cancelled = true;
        target.setTranslationX(endX);
        target.setTranslationY(endY);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        onTransitionFinished(transition);
    }

    /**
     * After a cancel, the saved position stays in the tag for the next instance to pick up.
     */
    @Override
    public void onTransitionFinished(Transition transition) {
        if (!cancelled) {
            positionHolder.setTag(R.id.transition_position, null);
        }
    }
}
