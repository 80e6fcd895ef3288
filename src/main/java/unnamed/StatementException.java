package unnamed;

/** Thrown when a statement of a StatementHolder can't be run. */
public class StatementException extends Exception {
    public StatementException(String message) {
        super(message);
    }

    public StatementException(String message, Throwable cause) {
        super(message, cause);
    }
}
