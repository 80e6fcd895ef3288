/*
 * Immutable string key compared by value: equal keys give equal objects and equal hash codes, and
 * toString prints OpaqueKey(key=...).
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpaqueKey) {
                OpaqueKey other = (OpaqueKey) obj;
                // A null key makes equals and hashCode throw NullPointerException, so the key must
                // be non-null.
                if (this.key.equals(other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
