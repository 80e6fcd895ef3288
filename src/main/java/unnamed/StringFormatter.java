package unnamed;

/**
 * Shared string helpers (others add their members here).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * The parts' texts joined in order; a null part reads "null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * The prefix followed by the number, as in an event name: (2, "AndroidWidgetErr") gives
     * "AndroidWidgetErr2".
     */
    public static String format(int number, String prefix) {
        return prefix + number;
    }
}
