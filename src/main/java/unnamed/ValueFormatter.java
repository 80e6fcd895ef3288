package unnamed;

/** Shows a config value as text; a missing value shows as "null". */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(Object value) {
        return String.valueOf(value);
    }
}
