/*
 * Immutable wrapper around an int mode: two instances are equal exactly when their values match,
 * hashing follows the int, and toString names values 0 to 3, so new OutlineMode(5) prints Invalid.
 */
package unnamed;

public final class OutlineMode {
    public OutlineMode(int outline) {
        this.value = outline;
    }

    public final int value;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OutlineMode)) {
            return false;
        }
        return this.value == ((OutlineMode) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        switch (value) {
            case 0:
                return "None";
            case 1:
                return "All";
            case 2:
                return "Weight";
            case 3:
                return "Style";
        }
        return "Invalid";
    }
}
