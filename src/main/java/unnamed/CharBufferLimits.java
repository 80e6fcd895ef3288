package unnamed;

/** How much the shared array pools keep for reuse, counted in chars (two bytes each). */
public final class CharBufferLimits {
    public static final int MAX_SIZE = 2 * 1024 * 1024;

    private CharBufferLimits() {
    }
}
