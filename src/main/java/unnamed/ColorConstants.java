package unnamed;

/**
 * Colors packed into a long as a text paint takes them (AppUtils3.toArgb unpacks one).
 * UNSPECIFIED marks a color that is not set: a paint given it keeps its current color.
 */
public final class ColorConstants {
    /** No color set: all components 0 in the unspecified color space (id 16). */
    public static final long UNSPECIFIED = 16L;

    private ColorConstants() {
    }

    /** Two packed colours are equal when their longs are. */
    public static boolean isEqual(long color, long other) {
        return color == other;
    }

    /** The colour's components, alpha and colour space name, as ColorStyle.toString shows them. */
    public static String describe(long color) {
        return "Color(" + ColorUtils.red(color) + ", " + ColorUtils.green(color) + ", " + ColorUtils.blue(color) + ", "
                + ColorUtils.alpha(color) + ", " + ColorUtils.colorSpaceOf(color).name + ")";
    }
}
