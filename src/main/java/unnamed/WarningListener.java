package unnamed;

/** Told of a non-fatal problem, by code and message. */
public interface WarningListener {
    void onWarning(int code, String message);
}
