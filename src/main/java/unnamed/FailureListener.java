package unnamed;

/**
 * Told when an operation fails, with the cause.
 */
public interface FailureListener {
    void onFailure(Throwable throwable);
}
