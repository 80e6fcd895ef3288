// A stand-in for a Ktor HTTP client internal, not the real library: the client's typed attributes, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Attributes {
    private final Map<Object, Object> values = new HashMap<>();

    public Object getOrNull(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    /** The value under key; a missing one is made by block and kept first. */
    public Object computeIfAbsent(Object key, kotlin.jvm.functions.Function0 block) {
        Object value = values.get(key);
        if (value == null) {
            value = block.invoke();
            values.put(key, value);
        }
        return value;
    }
}
