package unnamed;

/** A vertical alignment: -1 at the top, 0 centred, 1 at the bottom. */
public final class FractionValue {
    public final float bias;

    public FractionValue(float bias) {
        this.bias = bias;
    }
}
