package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion against the context's display metrics.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The number between the two texts, e.g. (3, "policy ", " restored") gives "policy 3 restored". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** unit is a TypedValue.COMPLEX_UNIT_* value, e.g. 1 for dp. */
    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
