package unnamed;

import java.util.Locale;

/**
 * String building helpers whose callers name them on BooleanToStringHelper in forms that class
 * does not hold.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The builder's text, then the number, then the end character. */
    public static String build(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The value lowercased with the given locale (the first locale is the one the caller checked). */
    public static String lowercase(Locale checked, String value, Locale locale) {
        return value.toLowerCase(locale);
    }
}
