package unnamed;

/**
 * Checked exception base of ParseException2 and ProcessingException: a message and/or cause, plus a number
 * that the subclasses pass along (0 where they have none).
 */
public class BaseException extends Exception {
    public final long code;

    public BaseException(String message) {
        this(message, 0);
    }

    public BaseException(String message, long code) {
        super(message);
        this.code = code;
    }

    public BaseException(String message, Throwable cause) {
        this(message, cause, 0);
    }

    public BaseException(String message, Throwable cause, long code) {
        super(message, cause);
        this.code = code;
    }

    public BaseException(Throwable cause) {
        super(cause);
        this.code = 0;
    }
}
