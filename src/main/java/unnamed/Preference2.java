/*
 * Holds a string key with a Long value, and two instances are equal when both the key and the
 * value are equal.
 */
package unnamed;

public final class Preference2 {
    public final String key;
    public final Long value;

    public Preference2(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Preference2) {
                Preference2 preference2 = (Preference2) obj;
                if (this.key.equals(preference2.key) && this.value.equals(preference2.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as 31 times the key hash plus the value hash, consistent with
        // equals, so equal instances hash alike.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
