package unnamed;

/** Log message building. */
public final class AnchorType {
    private AnchorType() {
    }

    /** The builder's text followed by the number and the closing character, e.g. ("t=", 5, ')') gives "t=5)". */
    public static String appendAndClose(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** prefix followed by the flag, e.g. ("x ", true) gives "x true". */
    public static String concat(String prefix, boolean value) {
        return prefix + value;
    }

    /** prefix, then the number, then the suffix. */
    public static String buildMessage(StringBuilder prefix, int value, String suffix) {
        prefix.append(value);
        prefix.append(suffix);
        return prefix.toString();
    }

    /** A builder that starts with first, second and third, e.g. (" [", groupId, ", "). */
    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /** Appends value and then suffix to builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the number and then suffix to builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return buildMessage(builder, value, suffix);
    }

    /** The hash of an int field in a generated hashCode: the value itself, as Integer.hashCode gives. */
    public static int hashValue(int value) {
        return Integer.hashCode(value);
    }

    /**
     * The ordinal of a layout anchor's type (LayoutConstraint.type): the types count from 1 (NONE, LEFT,
     * TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y), the ordinals from 0.
     */
    public static int ordinalOf(int type) {
        return type - 1;
    }

    /** The bundle keys of the given field numbers, as MediaUtils2.fieldKey makes each. */
    public static String[] fieldKeys(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = MediaUtils2.fieldKey(fields[i]);
        }
        return keys;
    }
}
