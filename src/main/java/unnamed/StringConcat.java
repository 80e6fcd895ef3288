/*
 * Static helpers that append parts to a new or caller-given StringBuilder, or concatenate them,
 * strictly in argument order.
 */
package unnamed;

/**
 * Builds messages from their parts, in the order given.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix, first, separator, second, suffix; the caller appends the rest. */
    public static StringBuilder joinInts(int first, int second, String prefix, String separator, String suffix) {
        // The builder is returned unfinished: joinInts(3, 4, "(", ", ", ")") holds "(3, 4)" and
        // the caller adds more.
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String join(StringBuilder builder, String first, String second) {
        // Appends to the caller's builder, so the result includes whatever it already held, and
        // the builder keeps the added text.
        return builder.append(first).append(second).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
