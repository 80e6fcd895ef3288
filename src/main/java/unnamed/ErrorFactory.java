package unnamed;

/** Makes the error reported for an Ignite failure: the cause and its code. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static Exception create(Throwable cause, IgniteErrorCode code) {
        return new Exception(code.name(), cause);
    }
}
