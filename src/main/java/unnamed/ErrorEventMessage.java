/*
 * Builds one of two log messages about an error event; the text is formatted only when get is
 * called.
 */
package unnamed;

public final class ErrorEventMessage implements ValueSupplier3 {
    public final int mode;
    public final int code;

    public final ValidationResult error;

    public ErrorEventMessage(int code, ValidationResult error, int mode) {
        this.mode = mode;
        this.code = code;
        this.error = error;
    }

    public final Object get() {
        int mode = this.mode;
        ValidationResult error = this.error;
        int code = this.code;
        // Mode 0 embeds the error's toString. Any other mode passes the outer code and error.code
        // through joinInts with the given prefix and separators, then appends error.message. It
        // reads those fields directly, so error must not be null there.
        switch (mode) {
            case 0:
                return "Sending error event to server - " + code + ", error - " + error;
            default:
                int errorCode = error.code;
                String errorMessage = error.message;
                return StringConcat.joinInts(code, errorCode, "Dispatching error event to server - (", "-", ") - ").append(errorMessage).toString();
        }
    }
}
