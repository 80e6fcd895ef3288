/*
 * A Runnable that passes a failure result, built by TrackFormat.failure from the stored exception,
 * to the task's callback. Both branches of kind do the same thing, so kind does not change the
 * outcome, and each run delivers one more result.
 */
package unnamed;

public final class FailureNotifier2 implements Runnable {
    public final int kind;
    public final PendingTask task;
    public final Exception exception;

    public FailureNotifier2(final PendingTask task, final Exception exception, final int kind) {
        this.kind = kind;
        this.task = task;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.task.callback.onResult(TrackFormat.failure(this.exception));
                return;
            }
            default: {
                this.task.callback.onResult(TrackFormat.failure(this.exception));
                return;
            }
        }
    }
}
