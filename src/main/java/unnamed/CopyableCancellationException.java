/*
 * A CancellationException that keeps the Job it came from, excluded from serialization by
 * transient. copyForRecovery returns a new instance with the same message (or "" when it is null)
 * and the same job, with the original as its cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CopyableCancellationException extends CancellationException implements RecoveryCopyable {
    public final transient Job job;

    public CopyableCancellationException(String str, Job coroutineJob) {
        super(str);
        this.job = coroutineJob;
    }

    @Override // unnamed.RecoveryCopyable
    public final Throwable copyForRecovery() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        Throwable copy = new CopyableCancellationException(message, this.job);
        copy.initCause(this);
        return copy;
    }
}
