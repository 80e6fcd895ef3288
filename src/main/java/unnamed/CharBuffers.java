package unnamed;

/** The hex digits a digest is written with, and the shared buffer a SHA-256 digest is written into. */
public final class CharBuffers {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    /** Two chars for each of the 32 bytes of a SHA-256 digest. */
    public static final char[] hexBuffer = new char[64];

    private CharBuffers() {
    }
}
