package unnamed;

/** Sizes packed into a long (ComposeUtils.packSizeFloats): width in the high 32 bits, height in the low 32. */
public final class SizeKeys {
    /** Read by packSizeFloats only so that this class is loaded; carries no value. */
    public static final int key = 0;

    private SizeKeys() {
    }
}
