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

    /** Appends the four parts to builder in order, e.g. two "name=" labels each followed by its value. */
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends the three parts to builder in order and returns the text. */
    public static String appendFinal(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
