/*
 * Keeps three separate tick counters, one each for offset, scale and angle, and advances all three
 * by one on every animation repeat. When a counter reaches its interval, it is reset to zero, the
 * current value is copied into its previous holder, and a new random value is drawn. Each counter
 * has its own interval, so the three values change at different rates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Advances three independent random jitters (offset, scale, angle) on each animation repeat. The
 * FloatHolder fields are shared holders, so every change made here is visible to anyone else holding
 * the same refs.
 */
public final class JitterAnimationListener extends AnimatorListenerAdapter {

    public final FloatHolder cycleTimer;
    public final float cycleLength;

    public final FloatHolder prevOffsetX;
    public final FloatHolder offsetX;

    public final FloatHolder prevOffsetY;
    public final FloatHolder offsetY;

    public final FloatHolder scaleTimer;
    public final float scaleInterval;

    public final FloatHolder prevScale;
    public final FloatHolder scale;

    public final FloatHolder angleTimer;
    public final float angleInterval;

    public final FloatHolder prevAngle;
    public final FloatHolder angle;

    public JitterAnimationListener(FloatHolder cycleTimer, float cycleLength, FloatHolder prevOffsetX, FloatHolder offsetX, FloatHolder prevOffsetY, FloatHolder offsetY, FloatHolder scaleTimer, float scaleInterval, FloatHolder prevScale, FloatHolder scale, FloatHolder angleTimer, float angleInterval, FloatHolder prevAngle, FloatHolder angle) {
        this.cycleTimer = cycleTimer;
        this.cycleLength = cycleLength;
        this.prevOffsetX = prevOffsetX;
        this.offsetX = offsetX;
        this.prevOffsetY = prevOffsetY;
        this.offsetY = offsetY;
        this.scaleTimer = scaleTimer;
        this.scaleInterval = scaleInterval;
        this.prevScale = prevScale;
        this.scale = scale;
        this.angleTimer = angleTimer;
        this.angleInterval = angleInterval;
        this.prevAngle = prevAngle;
        this.angle = angle;
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
        animator.getClass();
        FloatHolder cycleTimer = this.cycleTimer;
        // Each repeat adds one tick. With cycleLength 3, the offsets change on every third repeat,
        // and a length of 1 or less changes them on every repeat.
        float cycleTicks = (cycleTimer.value + 1.0f);
        cycleTimer.value = cycleTicks;
        float cycleLength = this.cycleLength;
        if (cycleTicks >= cycleLength) {
            cycleTimer.value = 0.0f;
            FloatHolder offsetX = this.offsetX;
            float currentOffsetX = offsetX.value;
            // The current value is saved before it is replaced, so each previous holder keeps the
            // value that was current until this change.
            this.prevOffsetX.value = currentOffsetX;
            FloatHolder prevOffsetY = this.prevOffsetY;
            FloatHolder offsetY = this.offsetY;
            prevOffsetY.value = offsetY.value;
            kotlin.random.Random randomSource = kotlin.random.Random.Default;
            float maxOffset = 1.5f;
            // nextFloat() lies in [0, 1), so r*1.5*2-1.5 gives an offset in [-1.5, 1.5); for
            // example, r=0.25 gives -0.75. X and Y use separate draws.
            float nextFloat = randomSource.nextFloat() * maxOffset * 2.0f - maxOffset;
            offsetX.value = nextFloat;
            offsetY.value = randomSource.nextFloat() * maxOffset * 2.0f - maxOffset;
        }
        FloatHolder scaleTimer = this.scaleTimer;
        float scaleTicks = (scaleTimer.value + 1.0f);
        scaleTimer.value = scaleTicks;
        float maxScaleDelta = 0.01f;
        float scaleInterval = this.scaleInterval;
        if (scaleTicks >= scaleInterval) {
            scaleTimer.value = 0.0f;
            FloatHolder scale = this.scale;
            float currentScale = scale.value;
            this.prevScale.value = currentScale;
            // The scale lies in [0.99, 1.01) from r*0.02-0.01+1; for example, r=0.5 gives exactly
            // 1.0.
            scale.value = kotlin.random.Random.Default.nextFloat() * maxScaleDelta * 2.0f - maxScaleDelta + 1.0f;
        }
        FloatHolder angleTimer = this.angleTimer;
        float angleTicks = (angleTimer.value + 1.0f);
        angleTimer.value = angleTicks;
        float maxAngle = 4.0f;
        float angleInterval = this.angleInterval;
        if (angleTicks >= angleInterval) {
            angleTimer.value = 0.0f;
            FloatHolder angle = this.angle;
            float currentAngle = angle.value;
            this.prevAngle.value = currentAngle;
            // The angle lies in [-4, 4) from r*8-4; for example, r=0.75 gives 2.0.
            angle.value = kotlin.random.Random.Default.nextFloat() * maxAngle * 2.0f - maxAngle;
        }
    }
}
