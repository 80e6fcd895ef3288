package unnamed;

/**
 * Fails a CompleterHolder's future when the holder was garbage collected before it set a result.
 */
public final class CompleterException extends Throwable {
    public CompleterException(String message, int kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Where the collector ran tells nothing; the message names the tag.
        return this;
    }
}
