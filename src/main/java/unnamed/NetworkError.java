package unnamed;

/** Why a network request failed: the error that ended it. */
public final class NetworkError {
    public final Throwable cause;

    public NetworkError(Throwable cause) {
        this.cause = cause;
    }
}
