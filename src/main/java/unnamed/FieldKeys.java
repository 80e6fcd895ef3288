package unnamed;

public abstract class FieldKeys {
    /**
     * Key names, kept in the order listed.
     */
    public static final MotionEventPacket keys = MotionEventPacket.ofEscapedJsonStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final MotionEventPacket shapesKeys = MotionEventPacket.ofEscapedJsonStrings("shapes");

    /** The bundle keys of the given field numbers, in order (each its number in radix 36). */
    public static String[] keysOf(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = MediaUtils2.keyOf(fields[i]);
        }
        return keys;
    }
}
