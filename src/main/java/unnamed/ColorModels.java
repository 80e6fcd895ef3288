package unnamed;

/**
 * Colour models as packed longs: component count in the high 32 bits, kind in the low ones
 * (RGB 3/0, XYZ 3/1, Lab 3/2, CMYK 4/3).
 */
public final class ColorModels {
    private ColorModels() {
    }

    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    public static String modelToString(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        }
        if (model == 12884901889L) {
            return "Xyz";
        }
        if (model == 12884901890L) {
            return "Lab";
        }
        if (model == 17179869187L) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
