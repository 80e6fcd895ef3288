// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** StringValues kept in insertion order, names compared as written. */
public final class StringValuesMap implements StringValuesBuilder, StringValues {
    private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    @Override
    public boolean caseInsensitiveName() {
        // Fixed at false, so names are compared as written; in Ktor, parameter builders compare
        // names ignoring case.
        return false;
    }

    @Override
    public List getAll(String name) {
        return values.get(name);
    }

    @Override
    public Set names() {
        return values.keySet();
    }

    @Override
    public Set entries() {
        Set<Map.Entry<String, List<String>>> entries = new LinkedHashSet<>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public boolean contains(String name) {
        return values.containsKey(name);
    }

    @Override
    public void appendAll(String name, Iterable items) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        for (Object item : items) {
            list.add((String) item);
        }
    }

    @Override
    public void clear() {
        values.clear();
    }
}
