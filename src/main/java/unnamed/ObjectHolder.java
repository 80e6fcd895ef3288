package unnamed;

/**
 * A mutable reference shared between a function and the callbacks it hands out. kind is kept from
 * the caller.
 */
public final class ObjectHolder {
    public final int kind;
    public Object value;

    public ObjectHolder(int kind) {
        this.kind = kind;
    }
}
