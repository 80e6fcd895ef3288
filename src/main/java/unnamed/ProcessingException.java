/*
 * Exception for processing failures that only forwards a message, a cause or both to its base
 * class.
 */
package unnamed;

public final class ProcessingException extends BaseException {
    private static final long serialVersionUID = 1L;

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
