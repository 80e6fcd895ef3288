package unnamed;

/**
 * Runs a FloatSpec on each component of an operand (Roots) on its own: the value and the
 * velocity at a play time are worked out per component into a vector kept for reuse.
 */
public final class FloatVectorSpec {
    public final FloatSpec anim;
    private Roots valueVector;
    private Roots velocityVector;

    public FloatVectorSpec(FloatSpec anim) {
        this.anim = anim;
    }

    /** The value at playTimeNanos. */
    public Roots createResult(long playTimeNanos, Roots initial, Roots target, Roots velocity) {
        if (this.valueVector == null) {
            this.valueVector = initial.newVector();
        }
        Roots result = this.valueVector;
        for (int i = 0, n = result.getSize(); i < n; i++) {
            result.set(i, this.anim.getInterpolatedValue(playTimeNanos, initial.get(i), target.get(i), velocity.get(i)));
        }
        return result;
    }

    /** The velocity at playTimeNanos. */
    public Roots createAltResult(long playTimeNanos, Roots initial, Roots target, Roots velocity) {
        if (this.velocityVector == null) {
            this.velocityVector = velocity.newVector();
        }
        Roots result = this.velocityVector;
        for (int i = 0, n = result.getSize(); i < n; i++) {
            result.set(i, this.anim.getSmoothedProgress(playTimeNanos, initial.get(i), target.get(i), velocity.get(i)));
        }
        return result;
    }
}
