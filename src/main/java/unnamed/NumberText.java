package unnamed;

/** Number formatting for messages. */
public final class NumberText {
    private NumberText() {
    }

    /** prefixed(7, "Unsupported color transfer: ") gives "Unsupported color transfer: 7". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
