package unnamed;

import android.content.res.TypedArray;

/**
 * Reads an attribute that may be given as a reference or as a plain integer.
 */
public final class AttrLookup {
    private AttrLookup() {
    }

    /** The resource id at index, or, when it holds none, its integer value (-1 when unset). */
    public static int readReference(TypedArray array, int index, int defaultValue) {
        int value = array.getResourceId(index, defaultValue);
        if (value == -1) {
            value = array.getInt(index, -1);
        }
        return value;
    }
}
