package unnamed;

/** The result of a session command: 0 means success. */
public final class SessionResult {
    private final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
