package unnamed;

/** A callback-based operation behind a future; handleFailure is told the operation failed. */
public interface CallbackRegistrar {
    void handleFailure();
}
