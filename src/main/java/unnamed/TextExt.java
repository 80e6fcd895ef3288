package unnamed;

/** Text layout helpers. */
public final class TextExt {
    private TextExt() {
    }

    /** Drops the indent common to every non-blank line, and a blank first and last line. */
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
