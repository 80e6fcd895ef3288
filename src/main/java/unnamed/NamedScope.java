package unnamed;

import java.util.LinkedHashMap;

/** A scope built for a source: the values set on it, by key (DispatchFunction2 kind 15 names it after its source). */
public final class NamedScope {
    public final Object source;
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public NamedScope(Object source) {
        this.source = source;
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
