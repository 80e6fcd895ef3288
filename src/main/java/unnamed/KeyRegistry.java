/*
 * Finds a KeyedItem by its key string in a static WeakHashMap whose keys are the items themselves,
 * so an item can leave the map once nothing else references it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class KeyRegistry {
    public static final WeakHashMap entries = new WeakHashMap();

    public static synchronized KeyedItem findByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // Linear scan under the class lock. Null or empty keys return null before it starts, and
        // with duplicate keys the first entry the map yields wins.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            KeyedItem currentKey = (KeyedItem) next.getKey();
            if (currentKey.key.equals(key)) {
                return currentKey;
            }
        }

        return null;
    }
}
