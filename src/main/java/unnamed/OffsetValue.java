package unnamed;

/** A horizontal alignment: -1 at the left, 0 centred, 1 at the right. */
public final class OffsetValue {
    public final float bias;

    public OffsetValue(float bias) {
        this.bias = bias;
    }
}
