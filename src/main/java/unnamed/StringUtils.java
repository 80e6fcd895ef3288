/*
 * Static string helpers; most forward to Kotlin's StringsKt with ignoreCase fixed to false or
 * passed through, and their mask arguments do not affect the result.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Small string helpers shared by the app. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty, or whitespace only, as Kotlin's isBlank. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        // An empty text skips the loop and counts as blank, like null.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first n characters, or the whole text when shorter, as Kotlin's take. */
    public static String take(int n, String text) {
        // take(3, "abcdef") gives "abc", take(9, "ab") gives "ab"; a negative n makes substring
        // throw StringIndexOutOfBoundsException.
        return text.substring(0, Math.min(n, text.length()));
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // ignoreCase is passed through, so ("Hello", "ELL", true) is true.
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** mask is the Kotlin default-argument mask of the call; the search is case-sensitive. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfString(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Index of the first char from startIndex that equals any in chars; -1 if none.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static int lastIndexOf(int mask, CharSequence text, String string) {
        // Searches backward from the last index, so the whole text is covered; -1 when string is
        // absent.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static int lastIndex(CharSequence text) {
        // length - 1, so -1 for an empty text.
        return StringsKt.getLastIndex(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Unlike isBlank, whitespace such as " " is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean regionMatchesAt(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
                                          boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        // A limit of 0 means no limit; ignoreCase is always false and mask is not read.
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List splitByStrings(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List splitByChars(CharSequence text, char[] delimiters) {
        // Split on any of the chars, with no limit: "a,b;c" on ',' and ';' gives [a, b, c].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static String surround(long value, String prefix, String suffix) {
        // surround(5, "[", "]") gives "[5]"; the long is written in decimal.
        return prefix + value + suffix;
    }
}
