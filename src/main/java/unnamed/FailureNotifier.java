package unnamed;

/**
 * Runnable that reports a stored exception to a callback: type 0 passes it to c, and any other
 * type passes it to d.
 */
public final class FailureNotifier implements Runnable {
    public final int type;
    public final yads.em callback;
    public final Exception mError;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                callback.c(mError);
                return;
            default:
                callback.d(mError);
                return;
        }
    }

    /**
     * The arguments are only stored here; nothing is reported until run is called.
     */
    public FailureNotifier(yads.em callback, Exception error, int type) {
        this.type = type;
        this.callback = callback;
        mError = error;
    }
}
