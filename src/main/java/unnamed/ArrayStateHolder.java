package unnamed;

import com.google.common.collect.ImmutableList;

public final class ArrayStateHolder {
    public final ImmutableList delegate;
    public final int[] offsets;

    /**
     * All three values of n do the same work: array is passed to ImmutableList.copyOf, and the
     * offsets array is stored as given, not copied.
     */
    public ArrayStateHolder(qs6 array, int[] offsets, int n) {
        switch (n) {
            case 2: {
                this.delegate = ImmutableList.copyOf(array);
                this.offsets = offsets;
                return;
            }
            case 1: {
                this.delegate = ImmutableList.copyOf(array);
                this.offsets = offsets;
                return;
            }
            default: {
                this.delegate = ImmutableList.copyOf(array);
                this.offsets = offsets;
                return;
            }
        }
    }
}
