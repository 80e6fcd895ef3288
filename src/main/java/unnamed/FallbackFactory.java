package unnamed;

/** AppUtils3's shared fallback, tagged with its kind (18); nothing reads it yet. */
public final class FallbackFactory {
    public final int kind;

    public FallbackFactory(int kind) {
        this.kind = kind;
    }
}
