package unnamed;

/**
 * Text building helpers for toString() forms.
 */
public final class TemplateFormatter {

    private TemplateFormatter() {
    }

    /** Appends value and then end to builder, and returns the text. */
    public static String appendEnd(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
