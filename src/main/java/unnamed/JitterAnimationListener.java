package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Advances three independent random jitters (offset, scale, angle) on each animation repeat. The
 * FloatRef fields are shared holders, so every change made here is visible to anyone else holding
 * the same refs.
 */
public final class JitterAnimationListener extends AnimatorListenerAdapter {

    public final FloatRef cycleTimer;
    public final float cycleLength;

    public final FloatRef prevOffsetX;
    public final FloatRef offsetX;

    public final FloatRef prevOffsetY;
    public final FloatRef offsetY;

    public final FloatRef scaleTimer;
    public final float scaleInterval;

    public final FloatRef prevScale;
    public final FloatRef scale;

    public final FloatRef angleTimer;
    public final float angleInterval;

    public final FloatRef prevAngle;
    public final FloatRef angle;

    public JitterAnimationListener(FloatRef cycleTimer, float cycleLength, FloatRef prevOffsetX, FloatRef offsetX, FloatRef prevOffsetY, FloatRef offsetY, FloatRef scaleTimer, float scaleInterval, FloatRef prevScale, FloatRef scale, FloatRef angleTimer, float angleInterval, FloatRef prevAngle, FloatRef angle) {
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

    /**
     * Each timer counts repeats. When it reaches its interval it resets to 0, not to the
     * overshoot, and rolls a new target.
     */
    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
        // Throws NullPointerException if animator is null. The animator is not otherwise used.
        animator.getClass();
        FloatRef cycleTimer = this.cycleTimer;
        float cycleTicks = (cycleTimer.value + 1.0f);
        cycleTimer.value = cycleTicks;
        float cycleLength = this.cycleLength;
        if (cycleTicks >= cycleLength) {
            cycleTimer.value = 0.0f;
            FloatRef offsetX = this.offsetX;
            float currentOffsetX = offsetX.value;
            // The current value is copied into prev before being overwritten, so both the previous
            // and the new target stay available.
            this.prevOffsetX.value = currentOffsetX;
            FloatRef prevOffsetY = this.prevOffsetY;
            FloatRef offsetY = this.offsetY;
            prevOffsetY.value = offsetY.value;
            RandomSource randomSource = RandomHolder.instance;
            float maxOffset = 1.5f;
            // Centres the draw on 0 with a spread of 1.5 either way. For example, a draw of 0.25
            // gives 0.25 * 3 - 1.5 = -0.75.
            float nextFloat = randomSource.nextFloat() * maxOffset * 2.0f - maxOffset;
            offsetX.value = nextFloat;
            offsetY.value = randomSource.nextFloat() * maxOffset * 2.0f - maxOffset;
        }
        FloatRef scaleTimer = this.scaleTimer;
        float scaleTicks = (scaleTimer.value + 1.0f);
        scaleTimer.value = scaleTicks;
        float maxScaleDelta = 0.01f;
        float scaleInterval = this.scaleInterval;
        if (scaleTicks >= scaleInterval) {
            scaleTimer.value = 0.0f;
            FloatRef scale = this.scale;
            float currentScale = scale.value;
            this.prevScale.value = currentScale;
            // Keeps scale within 0.01 of 1. A draw of 0.5 gives exactly 1.0, and a draw of 0 gives
            // 0.99.
            scale.value = RandomHolder.instance.nextFloat() * maxScaleDelta * 2.0f - maxScaleDelta + 1.0f;
        }
        FloatRef angleTimer = this.angleTimer;
        float angleTicks = (angleTimer.value + 1.0f);
        angleTimer.value = angleTicks;
        float maxAngle = 4.0f;
        float angleInterval = this.angleInterval;
        if (angleTicks >= angleInterval) {
            angleTimer.value = 0.0f;
            FloatRef angle = this.angle;
            float currentAngle = angle.value;
            this.prevAngle.value = currentAngle;
            // Spreads the angle 4 either side of 0. For example, a draw of 0.75 gives 2.0.
            angle.value = RandomHolder.instance.nextFloat() * maxAngle * 2.0f - maxAngle;
        }
    }
}
