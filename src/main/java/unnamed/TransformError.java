package unnamed;

/** Why a transform failed; its message is handed to the waiting request. */
public final class TransformError extends RuntimeException {
    public TransformError(String message) {
        super(message);
    }
}
