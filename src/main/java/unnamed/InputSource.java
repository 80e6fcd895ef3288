/*
 * Wraps an int code with value-based equals and hashCode; toString renders 1 as Touch, 2 as
 * Keyboard and any other value as Error.
 */
package unnamed;

public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InputSource) && this.value == ((InputSource) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        return value == 1 ? "Touch" : value == 2 ? "Keyboard" : "Error";
    }
}
