package unnamed;

/**
 * A named marker compared by identity (kind 4), such as a semaphore's PERMIT or a select clause's
 * NO_RESULT; kind 1 carries an error message. toString shows the value in angle brackets.
 */
public final class TokenKey {
    public final String value;
    public final int kind;

    public TokenKey(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + value + ">";
    }
}
