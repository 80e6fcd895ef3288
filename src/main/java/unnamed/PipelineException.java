package unnamed;

/** Why an export failed: an error code (7002 a muxer error), the kind of the failing part and a message. */
public final class PipelineException extends Exception {
    public final int errorCode;
    public final int componentKind;

    public PipelineException(int errorCode, int componentKind, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.componentKind = componentKind;
    }
}
