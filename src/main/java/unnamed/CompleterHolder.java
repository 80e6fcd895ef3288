/*
 * Ties a completer's future to a cancellation future and settles both. setResult and setException
 * forward to the completer's delegate and drop all three references once the delegate accepts the
 * value. finalize fails a delegate that is still unfinished, and resolves the cancellation future
 * with null if neither setter was ever called.
 */
package unnamed;

/** Helper class for holding a {@link CompleterFuture} and a {@link CancellationFuture}. */
public final class CompleterHolder {

    public Object tag;

    public CompleterFuture completer;

    public CancellationFuture future;

    /**
     * Set by setResult and setException even when the delegate refuses the value, so finalize then
     * leaves the cancellation future alone.
     */
    public boolean completionAttempted;

    public final void setResult(Object value) {
        completionAttempted = true;
        CompleterFuture completer = this.completer;
        boolean wasSet = completer != null && completer.delegate.set(value);
        // The references are cleared only after a successful set, so a later finalize sees
        // completer as null and does not try to fail a delegate that is already done.
        if (wasSet) {
            tag = null;
            this.completer = null;
            future = null;
        }
    }

    public final void setException(Throwable t) {
        completionAttempted = true;
        CompleterFuture completer = this.completer;
        boolean wasSet = completer != null && completer.delegate.setException(t);
        if (wasSet) {
            tag = null;
            this.completer = null;
            future = null;
        }
    }

    @Override
    public final void finalize() {
        CompleterFuture completer = this.completer;
        if (completer != null) {
            ResolvableFutureBase future = completer.delegate;
            if (!future.isDone()) {
                CompleterException e =
                        new CompleterException("The completer object was garbage collected - this future would otherwise never " +
                                        "complete. The tag was: "
                                + tag, 3);
                future.setException(e);
            }
        }
        // Runs whether or not the delegate was failed above; if neither setter was called, the
        // cancellation future is set to null.
        if (!completionAttempted) {
            ResolvableFutureBase future = this.future;
            if (future != null) {
                future.set(null);
            }
        }
    }
}
