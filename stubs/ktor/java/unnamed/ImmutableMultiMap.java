// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** URL parameters that no longer change: a copy of the built values. */
public final class ImmutableMultiMap implements MultiMap {
    public final Map<String, List<String>> values;

    public ImmutableMultiMap(Map values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<String, List<String>>(values));
    }

    @Override
    public List getAll(String name) {
        return values.get(name);
    }

    @Override
    public Set names() {
        return values.keySet();
    }
}
