package unnamed;

public final class ArrayStateHolder {
    public final d44 delegate;
    public final int[] offsets;

    /**
     * All three values of n do the same work: array is passed to d44.v, and the offsets array is
     * stored as given, not copied.
     */
    public ArrayStateHolder(qs6 array, int[] offsets, int n) {
        switch (n) {
            case 2: {
                this.delegate = d44.v(array);
                this.offsets = offsets;
                return;
            }
            case 1: {
                this.delegate = d44.v(array);
                this.offsets = offsets;
                return;
            }
            default: {
                this.delegate = d44.v(array);
                this.offsets = offsets;
                return;
            }
        }
    }
}
