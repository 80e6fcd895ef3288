package unnamed;

/** Told when a transport send was scheduled (kind 3: a billing log event); the stand-in transport never answers. */
public final class SendCallback {
    public final int kind;

    public SendCallback(int kind) {
        this.kind = kind;
    }
}
