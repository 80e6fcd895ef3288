package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string conversions and tests as the Java code calls them. */
public final class StringConversions {
    private StringConversions() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
