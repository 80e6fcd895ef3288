package unnamed;

/**
 * A colour space as packed colours name it: the model (component count in the high 32 bits, kind
 * in the low ones: 3L << 32 is RGB) and the id the packed colour carries in its low 6 bits.
 * Components convert to and from CIE XYZ in place.
 */
public abstract class ColorSpaceInfo {
    public final String name;
    public final long modelId;
    public final int id;

    public ColorSpaceInfo(String name, long modelId, int id) {
        this.name = name;
        this.modelId = modelId;
        this.id = id;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /** Converts v (at least 3 components) to XYZ in place and returns v. */
    public abstract float[] toXyz(float[] v);

    /** Converts XYZ in v to this space in place and returns v. */
    public abstract float[] fromXyz(float[] v);

    public boolean isSrgb() {
        return false;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
