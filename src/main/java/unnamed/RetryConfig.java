package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The retry plugin's config: when a response or an exception is retried, the delay before each retry,
 * the hook that changes the retried request, how many retries, and the delay call.
 */
public final class RetryConfig {
    public Function3 shouldRetry;
    public Function3 shouldRetryOnException;
    public Function2 delayMillis;
    public Function2 retryHook;
    public int retryAttempts;
    public Function2 retryCallback;
}
