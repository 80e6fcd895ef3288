package unnamed;

/** Shared constants of the colour code (others add their members here). */
public final class KotlinChecks {
    /** The D50 white as XYZ (Y = 1), the white colour spaces are adapted to. */
    public static final float[] defaultWhitePoint = {0.964212f, 1.0f, 0.825188f};

    private KotlinChecks() {
    }
}
