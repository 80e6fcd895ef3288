package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Rounding, list copies and colour-to-text conversions, delegating to the Kotlin library where it
 * has the same call.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** The bitmap with the filter drawn over it, scaled to its size (the filter's transparency lets it show). */
    public static android.graphics.Bitmap merge(android.graphics.Bitmap bitmap, android.graphics.Bitmap filter) {
        android.graphics.Bitmap out = bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        canvas.drawBitmap(filter, null, new android.graphics.Rect(0, 0, out.getWidth(), out.getHeight()),
                new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundFloat(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * The check a transform session runs on its config before it starts (TaskRunnable2 kind 9,
     * stage 2): the config must be there. The two flags are the caller's; nothing here reads them.
     * Typed Object: the config's class (SessionConfig) is built with the knot, not with this file.
     */
    public static void checkConfig(Object config, boolean first, boolean second) {
        ListFactory.checkNotNull(config);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** "#AARRGGBB" with the alpha, else "#RRGGBB". */
    public static String toColorString(int color, boolean withAlpha) {
        return withAlpha ? String.format(Locale.ROOT, "#%08X", color) : String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }

    public static String colorToHex(int color, boolean withAlpha) {
        return toColorString(color, withAlpha);
    }

    /** The label the package manager shows for the package, or null when it is not installed. */
    public static String getAppLabel(android.content.Context context, String packageName) {
        try {
            android.content.pm.PackageManager pm = context.getPackageManager();
            android.content.pm.ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether the control centre still needs a trip to the settings before it can be applied: its
     * accessibility service is off.
     */
    public static boolean needsSettings(android.content.Context context) {
        return !ControllerHelper.isAccessibilityServiceEnabled(context);
    }

    /**
     * A new view model of the class through its no-argument constructor (ViewModelFactory's create);
     * a class without one, or one that can't be made, fails with a RuntimeException.
     */
    public static BaseViewModel createViewModel(Class cls) {
        try {
            return (BaseViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
