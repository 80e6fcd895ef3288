/*
 * Result carrying a failure's exception, with equality, hash and string form all taken from that
 * exception.
 */
package unnamed;

public final class ErrorResult2 extends ResultBase {
    public final Exception exception;

    public ErrorResult2(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be an ErrorResult2
        // whose exception is equal to this one.
        if (this != other) {
            if (other instanceof ErrorResult2) {
                ErrorResult2 that = (ErrorResult2) other;
                if (exception.equals(that.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + exception + ")";
    }
}
