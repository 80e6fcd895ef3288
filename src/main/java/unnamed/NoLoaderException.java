package unnamed;

/** No loader is registered for a model and data type pair. */
public final class NoLoaderException extends RuntimeException {
    public NoLoaderException(String message) {
        super(message);
    }
}
