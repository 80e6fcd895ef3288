package unnamed;

import java.io.IOException;

/**
 * Media data that could not be parsed; the same error as RetryableIOException (code 1): a bare
 * message is not retryable, one made with a cause (malformed data) is.
 */
public class ParserException extends RetryableIOException {
    public ParserException(String message) {
        super(message, null, false, 1);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause, true, 1);
    }

    /** A container whose data is malformed. */
    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
