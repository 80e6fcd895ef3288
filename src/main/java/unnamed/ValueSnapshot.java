package unnamed;

/** A value as it was when the snapshot was taken. */
public final class ValueSnapshot {
    public final Object value;

    public ValueSnapshot(Object value) {
        this.value = value;
    }
}
