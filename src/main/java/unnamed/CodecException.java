package unnamed;

/**
 * Adds no state of its own; all arguments pass to BaseMediaException.
 */
public final class CodecException extends BaseMediaException {
    public CodecException(String errorCode, Exception issue, int index) {
        super(errorCode, issue, index);
    }
}
