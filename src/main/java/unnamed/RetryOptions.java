package unnamed;

/** The fallbacks a failed load may use. */
public interface RetryOptions {
    boolean isAvailable(int type);
}
