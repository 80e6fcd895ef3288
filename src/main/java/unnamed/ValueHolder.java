package unnamed;

import java.io.Serializable;

/**
 * A mutable single-value box. toString gives "null" while value is unset.
 */
public final class ValueHolder implements Serializable {
    public Object value;

    public ValueHolder() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }

    public ValueHolder(int i) {
    }
}
