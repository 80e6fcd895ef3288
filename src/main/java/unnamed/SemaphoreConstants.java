/*
 * Shared constants for a coroutine semaphore: a spin limit and a segment size read from system
 * properties, plus four marker tokens.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
    /**
     * Defaults to 100 when the property is unset; the accepted range is 1 to Integer.MAX_VALUE.
     * The segment size below works the same way with a default of 16.
     */
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final TokenKey PERMIT = new TokenKey("PERMIT", 4);
    public static final TokenKey TAKEN = new TokenKey("TAKEN", 4);
    public static final TokenKey BROKEN = new TokenKey("BROKEN", 4);
    public static final TokenKey CANCELLED = new TokenKey("CANCELLED", 4);
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
