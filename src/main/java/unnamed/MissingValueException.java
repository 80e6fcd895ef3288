package unnamed;

/**
 * A NullPointerException subtype, so any handler for NullPointerException also catches it.
 */
public final class MissingValueException extends NullPointerException {
    public MissingValueException() {
        super();
    }

    public MissingValueException(final String s) {
        super(s);
    }
}
