/*
 * Animates a list's top padding frame by frame while the other three paddings stay as they are.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Gives the list the animator's current value as its top padding. */
public final class PaddingTopUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView recyclerView;
    public final ValueAnimator animator;

    public PaddingTopUpdateListener(RecyclerView recyclerView, ValueAnimator animator) {
        this.recyclerView = recyclerView;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads the stored animator, not the argument; its value must be an Integer, so an
        // int-valued animator is needed or the cast throws.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), (Integer) animator.getAnimatedValue(),
                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
    }
}
