package unnamed;

public abstract class SemaphoreConstants {
    /**
     * The spin count and segment size come from the named kotlinx.coroutines system properties.
     */
    public static final int MAX_SPIN_CYCLES = ControlLauncher.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Marker tokens compared by identity, not by their text.
     */
    public static final TokenKey PERMIT = new TokenKey("PERMIT", 4);
    public static final TokenKey TAKEN = new TokenKey("TAKEN", 4);
    public static final TokenKey BROKEN = new TokenKey("BROKEN", 4);
    public static final TokenKey CANCELLED = new TokenKey("CANCELLED", 4);
    public static final int SEGMENT_SIZE = ControlLauncher.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
