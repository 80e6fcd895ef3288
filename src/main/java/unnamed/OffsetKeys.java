package unnamed;

/** Offsets packed into a long (ComposeUtils.packOffsetFloats): x in the high 32 bits, y in the low 32. */
public final class OffsetKeys {
    /** Read by packOffsetFloats only so that this class is loaded; carries no value. */
    public static final int key = 0;

    private OffsetKeys() {
    }
}
