package unnamed;

import kotlin.text.StringsKt;

/** The string tests the code makes, with Kotlin's meaning of empty and blank. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Null or of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Only whitespace (or nothing); text must not be null. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Holds at least one character that is not whitespace. */
    public static boolean hasText(CharSequence text) {
        return !isNullOrBlank(text);
    }

    /** Whether a and b are the same string, ignoring case when ignoreCase is set. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
