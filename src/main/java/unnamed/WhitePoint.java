package unnamed;

/**
 * A colour space's reference white as CIE xy chromaticity (D65 is x 0.31271, y 0.32902).
 */
public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white as XYZ with Y normalised to 1. */
    public final float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
