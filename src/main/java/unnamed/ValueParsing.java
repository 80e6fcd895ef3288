package unnamed;

/** Reads a loosely typed argument (a Number or its text) as a number; anything else gives null. */
public final class ValueParsing {
    private ValueParsing() {
    }

    public static Integer toIntOrNull(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value != null ? kotlin.text.StringsKt.toIntOrNull(value.toString()) : null;
    }

    public static Long toLongOrNull(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value != null ? kotlin.text.StringsKt.toLongOrNull(value.toString()) : null;
    }
}
