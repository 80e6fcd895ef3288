package unnamed;

/**
 * Adds no state; it passes the exception and code to BaseMediaException.
 */
public final class ExceptionWrapper extends BaseMediaException {
    public ExceptionWrapper(Exception message, int code) {
        super(message, code);
    }
}
