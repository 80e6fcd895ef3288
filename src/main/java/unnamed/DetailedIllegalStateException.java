/*
 * An IllegalStateException whose getMessage returns the string given to the constructor, not the
 * superclass message, which is left unset.
 */
package unnamed;

public final class DetailedIllegalStateException extends IllegalStateException {
    public final String detailMessage;

    public DetailedIllegalStateException(
            final String detailMessage
    ) {
        this.detailMessage = detailMessage;
    }

    @Override
    public final String getMessage() {
        return detailMessage;
    }
}
