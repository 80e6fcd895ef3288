package unnamed;

/**
 * Linear interpolation between two values.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** base moved by fraction of the way from start to end: with base = start, start at 0 and end at 1. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
