/*
 * Stores, as final fields, the retry rules together with the scope and continuation the send
 * handler runs with; it does no work itself, so every value is fixed once the executor is built.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The retry plugin's send handler, with the rules of the config it was installed with. */
public final class RetryExecutor {
    public final Function3 shouldRetry;
    public final Function3 shouldRetryOnException;
    public final int maxRetries;
    public final Function2 delayMillis;
    /**
     * Kept apart from delayMillis: delayMillis gives the wait before a retry, while delay is the
     * call that performs it.
     */
    public final Function2 delay;
    public final CoroutineScopeBox scope;
    public final Function2 modifyRequest;
    public final Continuation continuation;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public RetryExecutor(Function3 shouldRetry, Function3 shouldRetryOnException, int maxRetries, Function2 delayMillis,
                         Function2 delay, CoroutineScopeBox scope, Function2 modifyRequest, Continuation continuation) {
        this.shouldRetry = shouldRetry;
        this.shouldRetryOnException = shouldRetryOnException;
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.delay = delay;
        this.scope = scope;
        this.modifyRequest = modifyRequest;
        this.continuation = continuation;
    }
}
