package unnamed;

/**
 * Why an ad load, show or request failed: the kind's code, the specific code (the kind's own, or
 * the network's when it reported one), a message, and whether the failure is sent to the
 * tracking urls (every kind here is).
 */
public final class ValidationResult {
    /** The kinds of failure. */
    public static final int CODE_INTERNAL = 1;
    public static final int CODE_REQUEST = 2;
    public static final int CODE_PARAMETER = 3;
    public static final int CODE_LOAD = 4;

    /** A network's load failed; new ValidationResult(LOAD_ERROR, code, message) carries its own code. */
    public static final ValidationResult LOAD_ERROR = new ValidationResult(CODE_LOAD, "Load error");

    public final int code;
    public final int errorCode;
    public final String message;
    public final boolean reportable;

    public ValidationResult(int code, String message) {
        this.code = code;
        this.errorCode = code;
        this.message = message;
        this.reportable = true;
    }

    /** A failure of the given kind, with the code and message its source reported. */
    public ValidationResult(ValidationResult kind, int errorCode, String message) {
        this.code = kind.code;
        this.errorCode = errorCode;
        this.message = message;
        this.reportable = kind.reportable;
    }

    /** The request can't be made, e.g. its settings are wrong. */
    public static ValidationResult error(String message) {
        return new ValidationResult(CODE_REQUEST, message);
    }

    /** A server parameter the request needs is missing. */
    public static ValidationResult missingParam(String name) {
        return new ValidationResult(CODE_PARAMETER, "Missing parameter: " + name);
    }

    /** Something went wrong inside the SDK. */
    public static ValidationResult create(String message) {
        return new ValidationResult(CODE_INTERNAL, message);
    }

    public static ValidationResult withMessage(String message) {
        return new ValidationResult(CODE_INTERNAL, message);
    }

    public static ValidationResult ofMessage(String message) {
        return new ValidationResult(CODE_INTERNAL, message);
    }

    public static ValidationResult ofError(String message, Throwable cause) {
        return new ValidationResult(CODE_INTERNAL, message + ": " + cause);
    }

    @Override
    public String toString() {
        return "(" + code + "-" + errorCode + ") " + message;
    }
}
