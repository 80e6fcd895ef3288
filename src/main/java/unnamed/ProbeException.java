package unnamed;

/** A failure with a message and a code (0 when there is none to give). */
public final class ProbeException extends RuntimeException {
    public final int code;

    public ProbeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
