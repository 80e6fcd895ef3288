package unnamed;

/** The fallback chosen after a load error: its type and how long, in ms, it stays in effect. */
public final class RetrySelection {
    public final int type;
    public final long durationMs;

    public RetrySelection(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
