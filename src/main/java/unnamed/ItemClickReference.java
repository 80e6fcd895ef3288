package unnamed;

/**
 * A reference to a one-argument method of receiver, in the form Kotlin builds for a function
 * reference (arity, receiver, owner class, name, signature, flags); kind picks the method.
 * Kind 5 is CleanupSessionState.onItemClicked.
 */
public final class ItemClickReference implements ItemClickCallback {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public ItemClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 5:
                ((CleanupSessionState) receiver).onItemClicked((CleanFileItem) item);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No method for kind " + kind + ": " + name);
        }
    }
}
