package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.random.Random;

/** At each repeat of a tile's drift the reached offset becomes the start and a new one within ±2 is picked. */
public final class OffsetAnimationListener extends AnimatorListenerAdapter {
    private final FloatHolder prevX, targetX, prevY, targetY;

    public OffsetAnimationListener(FloatHolder prevX, FloatHolder targetX, FloatHolder prevY, FloatHolder targetY) {
        this.prevX = prevX;
        this.targetX = targetX;
        this.prevY = prevY;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        prevX.value = targetX.value;
        prevY.value = targetY.value;
        targetX.value = Random.Default.nextFloat() * 4.0f - 2.0f;
        targetY.value = Random.Default.nextFloat() * 4.0f - 2.0f;
    }
}
