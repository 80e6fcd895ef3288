package unnamed;

/** String helpers shared by several screens; other members are added by their callers. */
public final class BooleanToStringHelper {
    private BooleanToStringHelper() {
    }

    /** first + separator + second, e.g. ('=', "a", "b") gives "a=b". */
    public static String join(char separator, String first, String second) {
        return first + separator + second;
    }

    /** Appends value and then end to builder and returns the text, e.g. "x=" + true + ')' gives "x=true)". */
    public static String build(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
