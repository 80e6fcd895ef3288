package unnamed;

import kotlin.text.StringsKt;

/** String comparison and replacement helpers, as Kotlin's string functions. */
public final class StringComparisons {
    private StringComparisons() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
