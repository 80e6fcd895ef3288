/*
 * Wraps a SparseBooleanArray with index-checked key access and value equality. Below SDK 24,
 * equality and hashing fall back to sizes and keys read in order, so the two methods stay
 * consistent with each other.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanWrapper {
    public final SparseBooleanArray flags;

    public SparseBooleanWrapper(SparseBooleanArray sparseBooleanArray) {
        this.flags = sparseBooleanArray;
    }

    public final int keyAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.flags;
        // The index is checked against the current size before the array is read.
        Preconditions2.checkIndex(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanWrapper)) {
            return false;
        }
        SparseBooleanArray sparseBooleanArray = ((SparseBooleanWrapper) obj).flags;
        int i = MediaUtils2.SDK_INT;
        SparseBooleanArray sparseBooleanArray2 = this.flags;
        // Below SDK 24 only the sizes and the keys at each position are compared.
        if (i < 24) {
            if (sparseBooleanArray2.size() != sparseBooleanArray.size()) {
                return false;
            }
            for (int i2 = 0; i2 < sparseBooleanArray2.size(); i2++) {
                if (keyAt(i2) != ((SparseBooleanWrapper) obj).keyAt(i2)) {
                    return false;
                }
            }
            return true;
        }
        return sparseBooleanArray2.equals(sparseBooleanArray);
    }

    @Override
    public final int hashCode() {
        int i = MediaUtils2.SDK_INT;
        SparseBooleanArray sparseBooleanArray = this.flags;
        if (i < 24) {
            int size = sparseBooleanArray.size();
            for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
                // Starts from the size and folds in each key; keys {3, 5} give 2*31+3 = 65, then
                // 65*31+5 = 2020.
                size = (size * 31) + keyAt(i2);
            }
            return size;
        }
        return sparseBooleanArray.hashCode();
    }
}
