package unnamed;

/** A float that can be changed in place (DefaultLocalValues kind 9 starts one at 0). */
public final class MutableFloat {
    public float value;

    public MutableFloat(float value) {
        this.value = value;
    }
}
