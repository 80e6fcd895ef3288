/*
 * Value key that pairs a type with an offset and length into a byte array, with equals and
 * hashCode so it can index hash maps.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlobKey {
    public final int type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteBlobKey(int type, byte[] data, int offset, int length) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ByteBlobKey key = (ByteBlobKey) o;
        // Compares whole arrays by content, not only the offset..length slice, so equal slices of
        // arrays with different contents are unequal.
        return this.type == key.type && this.offset == key.offset && this.length == key.length && Arrays.equals(this.data, key.data);
    }

    @Override
    public final int hashCode() {
        // Combines the same four parts as equals with a 31 multiplier, so equal keys hash alike.
        return (((((this.type * 31) + Arrays.hashCode(this.data)) * 31) + this.offset) * 31) + this.length;
    }
}
