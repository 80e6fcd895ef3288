package unnamed;

/**
 * The event a condition wait emits when its condition is reached before the timeout
 * (ConditionTimeoutCoroutine); ProviderWrapper wraps it to mark the wait as ended.
 */
public final class TimeoutState {
    public final long timeoutMs;

    public TimeoutState(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
