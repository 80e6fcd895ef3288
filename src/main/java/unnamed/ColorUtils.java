package unnamed;

import android.util.Half;

/**
 * Reads packed colours (a long): with colour space id 0 (sRGB) the ARGB bytes stand in the high 32
 * bits; any other space packs half-float red, green, blue in bits 48, 32 and 16, a 10-bit alpha in
 * bit 6 and the space id in the low 6 bits.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static ColorSpaceInfo colorSpaceOf(long color) {
        return RgbColorSpaceInfo.forId((int) (color & 0x3fL));
    }

    public static float red(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 48) & 0xffL) / 255.0f;
        }
        return Half.toFloat((short) ((color >>> 48) & 0xffffL));
    }

    public static float green(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 40) & 0xffL) / 255.0f;
        }
        return Half.toFloat((short) ((color >>> 32) & 0xffffL));
    }

    public static float blue(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 32) & 0xffL) / 255.0f;
        }
        return Half.toFloat((short) ((color >>> 16) & 0xffffL));
    }

    public static float alpha(long color) {
        if ((color & 0x3fL) == 0L) {
            return ((color >>> 56) & 0xffL) / 255.0f;
        }
        return ((color >>> 6) & 0x3ffL) / 1023.0f;
    }

    /** The same colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        return AppUtils3.packColor(red(color), green(color), blue(color), alpha, colorSpaceOf(color));
    }

    /** A converter from source to destination (sRGB when destination is null) for the render intent. */
    public static ThemeAppMapper connect(ColorSpaceInfo source, ColorSpaceInfo destination, int intent) {
        return new ThemeAppMapper(source, destination != null ? destination : RgbColorSpaceInfo.SRGB, intent);
    }
}
