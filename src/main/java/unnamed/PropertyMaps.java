package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds the property maps FieldDescriptors carry. */
public final class PropertyMaps {
    private PropertyMaps() {
    }

    /** A new map holding the one entry. */
    public static HashMap of(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** An unchangeable copy, so later changes to map don't reach the descriptor. */
    public static Map frozen(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
