package unnamed;

import java.util.Objects;

/**
 * Steps of a hash over several fields: each adds the field's hash to the running result, then
 * multiplies by the given factor.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    public static int mixObject(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixValue(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }
}
