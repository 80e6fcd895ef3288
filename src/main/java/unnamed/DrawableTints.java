package unnamed;

/**
 * Small helpers the generated hashCode, toString and drawable code calls.
 */
public final class DrawableTints {

    private DrawableTints() {
    }

    /** One step of a data-class hash: (hash + the string's hash, 0 for null) * factor. */
    public static int addStringHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** One step of a data-class hash: (hash + the long's hash) * factor. */
    public static int addLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** One presize step of a toString builder: size plus the length of the printed value ("null" for null). */
    public static int capacityFor(int size, String value) {
        return size + String.valueOf(value).length();
    }

    /** One step of a message builder: appends first, separator, second and suffix; returns nothing. */
    public static void appendInts(int first, int second, String separator, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /** Tints a mutable copy of drawable with color and returns it; drawable itself is left as it is. */
    public static android.graphics.drawable.Drawable tint(android.graphics.drawable.Drawable drawable, int color) {
        android.graphics.drawable.Drawable copy = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable.mutate());
        androidx.core.graphics.drawable.DrawableCompat.setTint(copy, color);
        return copy;
    }
}
