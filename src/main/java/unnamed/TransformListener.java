package unnamed;

/** Hands a transform's events on to the object that owns the transform. */
public final class TransformListener {
    public final Object owner;

    public TransformListener(Object owner) {
        this.owner = owner;
    }
}
