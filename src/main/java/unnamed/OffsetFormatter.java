package unnamed;

import java.util.Locale;

/**
 * A 2D position packed into one long (as PackedOffset packs it), as pointer events carry it:
 * format writes one as text. ZERO is read when the class is first used; nothing uses its value.
 */
public final class OffsetFormatter {
    public static final int ZERO = 0;

    private OffsetFormatter() {
    }

    /** "Offset(x, y)" with one decimal each; a position whose coordinates are both NaN is "Offset.Unspecified". */
    public static String format(long packedValue) {
        float x = PackedOffset.getX(packedValue);
        float y = PackedOffset.getY(packedValue);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return String.format(Locale.ROOT, "Offset(%.1f, %.1f)", x, y);
    }
}
