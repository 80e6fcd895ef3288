package unnamed;

/** Small string helpers shared by the app. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty, or whitespace only, as Kotlin's isBlank. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first n characters, or the whole text when shorter, as Kotlin's take. */
    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }
}
