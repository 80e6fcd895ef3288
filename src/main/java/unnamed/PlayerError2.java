package unnamed;

/**
 * A failed ad load, show or playback step: the text of the failure and its code (the callers pass
 * 3). It is logged and concatenated into messages, so its text form is the message.
 */
public final class PlayerError2 {
    public final String message;
    public final int code;

    public PlayerError2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
