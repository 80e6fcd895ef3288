package unnamed;

/**
 * A player failure as PlayerListener.onPlayerFailure hears it: its type (2: unexpected), the cause
 * and the error code (1003: a timeout).
 */
public final class PlayerErrorAlt2 extends Exception {
    public final int type;
    public final int errorCode;

    public PlayerErrorAlt2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
