package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

/**
 * Writes a value into a JSON tree: tags is the stack of keys being written, the last one the key
 * of the element now written; each element lands in content under its key.
 */
public class TreeJsonWriter {
    public final ArrayList<String> tags = new ArrayList<>();
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public void putElement(String key, JsonElement element) {
        content.put(key, element);
    }
}
