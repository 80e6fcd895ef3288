package unnamed;

/** Log message building. */
public final class AnchorType {
    private AnchorType() {
    }

    /** prefix, then the number, then the suffix. */
    public static String buildMessage(StringBuilder prefix, int value, String suffix) {
        prefix.append(value);
        prefix.append(suffix);
        return prefix.toString();
    }
}
