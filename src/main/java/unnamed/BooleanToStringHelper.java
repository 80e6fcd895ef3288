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

    /** The name of a layout anchor's type (see AnchorType.ordinalOf), e.g. 2 gives "LEFT"; an unknown type gives its number. */
    public static String anchorName(int type) {
        String[] names = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};
        return type >= 1 && type <= names.length ? names[type - 1] : String.valueOf(type);
    }

    /** Appends the three parts to builder in order and returns the text. */
    public static String appendFinal(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /**
     * Whether a cache policy (1 enabled, 2 read only, 3 write only, 4 disabled) lets a request
     * read from the cache.
     */
    public static boolean isReadEnabled(int policy) {
        return policy == 1 || policy == 2;
    }
}
