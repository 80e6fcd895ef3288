/*
 * IOException that also carries an error code and a flag telling whether the operation may be
 * retried.
 */
package unnamed;

import java.io.IOException;

public class RetryableIOException extends IOException {
    public final int errorCode;
    public final boolean retryable;

    public RetryableIOException(String str, Throwable th, boolean z, int i) {
        super(str, th);
        this.retryable = z;
        this.errorCode = i;
    }

    /**
     * Wraps a cause as retryable with code 1.
     */
    public static RetryableIOException fromException(String str, Exception exc) {
        return new RetryableIOException(str, exc, true, 1);
    }

    /**
     * Has no cause and is not retryable.
     */
    public static RetryableIOException fromMessage(String str) {
        return new RetryableIOException(str, null, false, 1);
    }
}
