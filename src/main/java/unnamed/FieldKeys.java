package unnamed;

public abstract class FieldKeys {
    /**
     * Key names, kept in the order listed.
     */
    public static final MotionEventPacket keys = MotionEventPacket.ofEscapedJsonStrings("ch", "size", "w", "style", "fFamily", "data");
    public static final MotionEventPacket shapesKeys = MotionEventPacket.ofEscapedJsonStrings("shapes");
}
