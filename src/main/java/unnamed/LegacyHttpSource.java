package unnamed;

/** An HTTP source of the older player API. */
public final class LegacyHttpSource implements LegacyStreamSource {
    public final int kind;

    public LegacyHttpSource(int kind) {
        this.kind = kind;
    }
}
