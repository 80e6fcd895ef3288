package unnamed;

import java.io.Serializable;

/**
 * A mutable single-value box. toString gives "null" while value is unset.
 */
public class ValueHolder implements Serializable {
    public Object value;

    public ValueHolder() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }

    public ValueHolder(int i) {
    }

    /** A box that starts out holding value; the kind is not kept, as with ValueHolder(int). */
    public ValueHolder(Object value, int kind) {
        this.value = value;
    }
}
