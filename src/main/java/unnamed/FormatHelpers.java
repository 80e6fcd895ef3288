package unnamed;

/** The start of a built message: prefix, first, separator, second, suffix, in a builder the caller goes on with. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    public static StringBuilder beginMessage(int first, int second, String prefix, String separator, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
