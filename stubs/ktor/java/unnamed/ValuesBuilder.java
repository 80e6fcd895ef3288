// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects the values of each name, in insertion order. */
public class ValuesBuilder {
    public final Map<String, List<String>> values;

    public ValuesBuilder(int size) {
        this.values = new LinkedHashMap<>(size);
    }

    public void appendAll(String name, Iterable values) {
        List<String> list = this.values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.values.put(name, list);
        }
        for (Object value : values) {
            list.add((String) value);
        }
    }
}
