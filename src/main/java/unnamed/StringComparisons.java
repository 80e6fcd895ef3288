/*
 * Forwards to Kotlin's StringsKt functions so Java code passes ignoreCase explicitly.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String comparison and replacement helpers, as Kotlin's string functions. */
public final class StringComparisons {
    private StringComparisons() {
    }

    /**
     * Replaces every occurrence: ("a-b-c", "-", "+", false) gives "a+b+c".
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Gives null instead of throwing for text like "12x" or a number past Long.MAX_VALUE.
     */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
