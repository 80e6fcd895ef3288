// A stand-in for a Ktor HTTP client internal, not the real library: thrown when a phase is not in the pipeline.
package unnamed;

public final class InvalidPhaseException extends RuntimeException {
    public final int kind;

    public InvalidPhaseException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
