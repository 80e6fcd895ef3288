package unnamed;

/** A download that failed, with the error that stopped it. */
public final class DownloadFailure {
    public final Throwable cause;

    public DownloadFailure(Throwable cause) {
        this.cause = cause;
    }
}
