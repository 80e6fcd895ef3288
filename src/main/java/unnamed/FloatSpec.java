package unnamed;

/** A float animation: its duration, and its value and velocity at a play time (nanoseconds). */
public interface FloatSpec {
    long getDurationUs(float initialValue, float targetValue, float initialVelocity);

    float getInterpolatedValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getSmoothedProgress(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
