/*
 * Immutable pair of media3 SeekPoints with value equality and a compact string form.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class KeyPair {
    public final SeekPoint first;
    public final SeekPoint second;

    public KeyPair(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a KeyPair.
        if (obj == null || KeyPair.class != obj.getClass()) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        return this.first.equals(keyPair.first) && this.second.equals(keyPair.second);
    }

    public final int hashCode() {
        // Same as 31 * first + second, so swapping the two points usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        // Prints one point when both are equal, e.g. "[p]", and "[p, q]" when they differ.
        sb.append(this.first.equals(this.second) ? "" : ", " + this.second);
        sb.append("]");
        return sb.toString();
    }
}
