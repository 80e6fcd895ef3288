/*
 * Adapts an RGB colour space so that its XYZ values are relative to D50. adapt builds one 3x3
 * matrix: into Bradford cone space, a per-channel scale from the source white to the target white,
 * then back to XYZ. It wraps the space in Adapted, which applies that matrix after the space's own
 * toXyz and its inverse before fromXyz. Matrices are row-major float[9], and the private helpers
 * share that layout.
 */
package unnamed;

/**
 * Chromatic adaptation of RGB colour spaces to the D50 white (KotlinChecks.defaultWhitePoint) with
 * the Bradford transform, so two spaces with different whites meet in one XYZ.
 */
public final class ColorAdaptation {
    private static final float[] BRADFORD = {
            0.8951f, 0.2664f, -0.1614f,
            -0.7502f, 1.7135f, 0.0367f,
            0.0389f, -0.0685f, 1.0296f};

    private ColorAdaptation() {
    }

    /** space seen from D50: its XYZ values adapted from its own white point. */
    public static ColorSpaceInfo adapt(ColorSpaceInfo space) {
        // A space that is not RGB is returned unchanged.
        if (!(space instanceof RgbColorSpaceInfo)) {
            return space;
        }
        float[] sourceWhite = ((RgbColorSpaceInfo) space).whitePoint.toXyz();
        float[] targetWhite = KotlinChecks.defaultWhitePoint;
        float[] sourceLms = multiply(BRADFORD, sourceWhite);
        float[] targetLms = multiply(BRADFORD, targetWhite);
        // This is a diagonal of per-cone ratios. When both whites are equal, every ratio is 1 and
        // toTarget is the identity, up to float rounding.
        float[] scale = {
                targetLms[0] / sourceLms[0], 0f, 0f,
                0f, targetLms[1] / sourceLms[1], 0f,
                0f, 0f, targetLms[2] / sourceLms[2]};
        // multiply3x3(a, b) is a·b, so applied to a column vector this runs BRADFORD first, then
        // scale, then the inverse.
        float[] toTarget = multiply3x3(inverse3x3(BRADFORD), multiply3x3(scale, BRADFORD));
        // The inverse is computed once here rather than on each fromXyz call.
        return new Adapted(space, toTarget, inverse3x3(toTarget));
    }

    private static float[] multiply(float[] m, float[] v) {
        // This is a matrix times a column vector; only the first three components of v are read.
        return new float[]{
                m[0] * v[0] + m[1] * v[1] + m[2] * v[2],
                m[3] * v[0] + m[4] * v[1] + m[5] * v[2],
                m[6] * v[0] + m[7] * v[1] + m[8] * v[2]};
    }

    private static float[] multiply3x3(float[] a, float[] b) {
        float[] r = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                r[row * 3 + col] = a[row * 3] * b[col] + a[row * 3 + 1] * b[3 + col] + a[row * 3 + 2] * b[6 + col];
            }
        }
        return r;
    }

    private static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        // Float division means a zero determinant yields infinite or NaN entries, not an
        // exception.
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        // The entries are the transposed cofactors divided by the determinant.
        return new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det};
    }

    /** The wrapped space with its XYZ side moved to D50. */
    private static final class Adapted extends ColorSpaceInfo {
        private final ColorSpaceInfo space;
        private final float[] toD50;
        private final float[] fromD50;

        Adapted(ColorSpaceInfo space, float[] toD50, float[] fromD50) {
            // The wrapper keeps the wrapped space's name, model and id, so packed colours still
            // carry the same id.
            super(space.name, space.modelId, space.id);
            this.space = space;
            this.toD50 = toD50;
            this.fromD50 = fromD50;
        }

        @Override
        public float getMinValue(int component) {
            return space.getMinValue(component);
        }

        @Override
        public float getMaxValue(int component) {
            return space.getMaxValue(component);
        }

        @Override
        public boolean isSrgb() {
            return space.isSrgb();
        }

        @Override
        public float[] toXyz(float[] v) {
            space.toXyz(v);
            // The source space converts first, and only then is the result moved to D50. Copying
            // back into v keeps the in-place contract and leaves any components beyond the third
            // untouched.
            float[] adapted = multiply(toD50, v);
            System.arraycopy(adapted, 0, v, 0, 3);
            return v;
        }

        @Override
        public float[] fromXyz(float[] v) {
            // This reverses toXyz in the opposite order: first leave D50, then let the wrapped
            // space convert from its own XYZ.
            float[] adapted = multiply(fromD50, v);
            System.arraycopy(adapted, 0, v, 0, 3);
            return space.fromXyz(v);
        }
    }
}
