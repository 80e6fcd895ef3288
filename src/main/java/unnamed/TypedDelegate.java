package unnamed;

/** An object handed on together with the kind of role it plays for its receiver. */
public final class TypedDelegate {
    public final Object delegate;
    public final int kind;

    public TypedDelegate(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
