// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the persistent map of an OrderedSet: put returns a
// changed copy and leaves this one as it was.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LinkMap {
    private final Map<Object, Object> entries;

    public LinkMap() {
        this(new HashMap<>());
    }

    private LinkMap(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public LinkMap put(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new LinkMap(copy);
    }

    public LinkMap remove(Object key) {
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new LinkMap(copy);
    }

    public int size() {
        return entries.size();
    }
}
