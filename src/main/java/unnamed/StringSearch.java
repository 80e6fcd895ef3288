package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string search helpers in the form the Java code calls them: lastIndexOf with the
 * default-argument mask (startIndex and ignoreCase left at their defaults) and removeSuffix.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(int mask, String text, String needle) {
        // Mask bits 2 and 4 leave startIndex (the last index) and ignoreCase (false) at their defaults.
        return StringsKt.lastIndexOf(text, needle, StringsKt.getLastIndex(text), false);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
