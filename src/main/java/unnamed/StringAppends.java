package unnamed;

/** Appends several parts to a builder in order. */
public final class StringAppends {
    private StringAppends() {
    }

    public static void appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
