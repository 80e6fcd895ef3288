package unnamed;

/** A float that animation listeners share and update between frames. */
public final class FloatHolder {
    public float value;
}
