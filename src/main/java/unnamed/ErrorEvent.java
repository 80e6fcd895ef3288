package unnamed;

/** An ad error or event: its code and message, and the exception behind it if any. */
public final class ErrorEvent {
    public final int code;
    public final String message;
    public final Throwable cause;

    public ErrorEvent(int code, String message) {
        this(code, message, null);
    }

    public ErrorEvent(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "ErrorEvent{code=" + code + ", message='" + message + "'}";
    }
}
