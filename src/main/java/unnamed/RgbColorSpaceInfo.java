/*
 * Describes the sRGB and linear sRGB colour spaces. toXyz linearises each of the first three
 * components with transferFunction, then multiplies by SRGB_TO_XYZ. fromXyz multiplies by
 * XYZ_TO_SRGB, then encodes each result with encodeFunction. Both methods overwrite the array they
 * are given and return it. forId maps ids 0 and 1 to the two shared instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An RGB colour space: its white point, the RGB to XYZ matrix and its inverse, and the transfer
 * functions (transferFunction linearises an encoded component, encodeFunction encodes a linear one).
 * Only sRGB (id 0) and linear sRGB (id 1) are known to packed colours here.
 */
public final class RgbColorSpaceInfo extends ColorSpaceInfo {
    private static final float[] SRGB_TO_XYZ = {
            0.4124564f, 0.3575761f, 0.1804375f,
            0.2126729f, 0.7151522f, 0.0721750f,
            0.0193339f, 0.1191920f, 0.9503041f};
    private static final float[] XYZ_TO_SRGB = {
            3.2404542f, -1.5371385f, -0.4985314f,
            -0.9692660f, 1.8760108f, 0.0415560f,
            0.0556434f, -0.2040259f, 1.0572252f};

    public static final RgbColorSpaceInfo SRGB = new RgbColorSpaceInfo("sRGB IEC61966-2.1", 0,
            v -> {
                double d = (Double) v;
                // The linear segment runs up to 0.04045; above it the power curve applies. For
                // example, 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
                return d <= 0.04045 ? d / 12.92 : Math.pow((d + 0.055) / 1.055, 2.4);
            },
            v -> {
                double d = (Double) v;
                // This is the inverse of the curve above: 0.214 encodes back to about 0.5. The
                // cut-off 0.0031308 is 0.04045 / 12.92, so the two pieces meet there.
                return d <= 0.0031308 ? d * 12.92 : 1.055 * Math.pow(d, 1.0 / 2.4) - 0.055;
            });
    public static final RgbColorSpaceInfo LINEAR_SRGB = new RgbColorSpaceInfo("sRGB IEC61966-2.1 (Linear)", 1,
            v -> v, v -> v);

    public final WhitePoint whitePoint = new WhitePoint(0.31271f, 0.32902f);
    public final Function1 transferFunction;
    public final Function1 encodeFunction;

    private RgbColorSpaceInfo(String name, int id, Function1 transferFunction, Function1 encodeFunction) {
        super(name, 12884901888L, id);
        this.transferFunction = transferFunction;
        this.encodeFunction = encodeFunction;
    }

    /** The space a packed colour's low 6 bits name; an id with no known space is refused. */
    public static ColorSpaceInfo forId(int id) {
        if (id == 0) {
            return SRGB;
        }
        if (id == 1) {
            return LINEAR_SRGB;
        }
        throw new IllegalArgumentException("Unknown color space id " + id);
    }

    @Override
    public float getMinValue(int component) {
        // Every component of both spaces ranges from 0 to 1.
        return 0.0f;
    }

    @Override
    public float getMaxValue(int component) {
        return 1.0f;
    }

    @Override
    public boolean isSrgb() {
        return id == 0;
    }

    @Override
    public float[] toXyz(float[] v) {
        float r = ((Number) transferFunction.invoke((double) v[0])).floatValue();
        float g = ((Number) transferFunction.invoke((double) v[1])).floatValue();
        float b = ((Number) transferFunction.invoke((double) v[2])).floatValue();
        // r, g and b are passed by value, so writing the result into v does not disturb the
        // inputs. For white (1, 1, 1), the row sums give about (0.9505, 1.0, 1.0888).
        multiply(SRGB_TO_XYZ, r, g, b, v);
        return v;
    }

    @Override
    public float[] fromXyz(float[] v) {
        // The three inputs are read into arguments before out is written, so the transform can
        // work in place.
        multiply(XYZ_TO_SRGB, v[0], v[1], v[2], v);
        for (int i = 0; i < 3; i++) {
            v[i] = ((Number) encodeFunction.invoke((double) v[i])).floatValue();
        }
        return v;
    }

    /**
     * Treats m as a row-major 3×3 matrix applied to the column vector (a, b, c).
     */
    private static void multiply(float[] m, float a, float b, float c, float[] out) {
        out[0] = m[0] * a + m[1] * b + m[2] * c;
        out[1] = m[3] * a + m[4] * b + m[5] * c;
        out[2] = m[6] * a + m[7] * b + m[8] * c;
    }
}
