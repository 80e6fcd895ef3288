package unnamed;

/** Holds the callback a load reports to. */
public final class CallbackHolder implements CallbackSource {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
