/*
 * Shared ad-loading state: a lock object, a scheduled thread pool and a map keyed by ad format.
 */
package unnamed;

import io.bidmachine.AdsFormat;

import java.util.EnumMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AdsExecutor {

    public final Object MUTEX = new Object();
    /**
     * The pool size is processors minus one, clamped to 2..4: eight cores give 4, and two cores
     * give 2.
     */
    public static final int THREAD_COUNT = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(THREAD_COUNT);
    public final EnumMap adFormatMap = new EnumMap<>(AdsFormat.class);
}
