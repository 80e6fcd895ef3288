// A stand-in for a Ktor HTTP client internal, not the real library: the headers of a request being built.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HeadersBuilder {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    public void append(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }
}
