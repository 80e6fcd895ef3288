/*
 * Static helpers that build, merge and convert maps from AppCandidateEntry pairs, whose first is
 * the key and second the value. Builders insert pairs in argument order, so on a duplicate key the
 * later pair's value wins while the key keeps its first position. Converters return the shared
 * empty map for no entries, an immutable singleton map for one entry and a LinkedHashMap
 * otherwise. The map.getClass() calls act as null checks, throwing NullPointerException before any
 * work.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class CollectionMapsKt extends CollectionSizes {
    public static Object getOrImplicitDefault(Object obj, Map map) {
        map.getClass();
        return Intrinsics.getOrImplicitDefaultNullable(obj, map);
    }

    /**
     * Sizes the table with CollectionSizes.capacity from the pair count, then fills it through
     * putPairs; unlike the LinkedHashMap builders, iteration order is not kept.
     */
    public static HashMap createHashMap(AppCandidateEntry... pairArr) {
        HashMap map = new HashMap(CollectionSizes.capacity(pairArr.length));
        putPairs(map, pairArr);
        return map;
    }

    /**
     * Unlike createLinkedMap, zero pairs give the shared empty map rather than a new mutable map.
     */
    public static Map createLinkedMapOf(AppCandidateEntry... pairArr) {
        if (pairArr.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionSizes.capacity(pairArr.length));
            putPairs(linkedHashMap, pairArr);
            return linkedHashMap;
        }
        return MapsKt.emptyMap();
    }

    public static LinkedHashMap createLinkedMap(AppCandidateEntry... pairArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionSizes.capacity(pairArr.length));
        putPairs(linkedHashMap, pairArr);
        return linkedHashMap;
    }

    /**
     * Copies map and then adds map2, so a key found in both takes map2's value but keeps its place
     * from map; neither input is changed.
     */
    public static LinkedHashMap plusMaps(Map map, Map map2) {
        map.getClass();
        map2.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * An empty map gives an immutable singleton; otherwise the pair goes into a copy, replacing
     * any existing value for its key.
     */
    public static Map plusPair(Map map, AppCandidateEntry appCandidateEntry) {
        Object value = appCandidateEntry.second;
        Object key = appCandidateEntry.first;
        map.getClass();
        if (map.isEmpty()) {
            Map mapSingletonMap = Collections.singletonMap(key, value);
            mapSingletonMap.getClass();
            return mapSingletonMap;
        }
        AbstractMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(key, value);
        return linkedHashMap;
    }

    public static final void putPairs(AbstractMap abstractMap, AppCandidateEntry[] pairArr) {
        for (AppCandidateEntry appCandidateEntry : pairArr) {
            abstractMap.put(appCandidateEntry.first, appCandidateEntry.second);
        }
    }

    /**
     * Turns entries into pairs in the map's iteration order: no entries give EmptyList, one gives
     * ListFactory.singletonList, and more give an ArrayList sized to the map.
     */
    public static List mapToList(Map map) {
        map.getClass();
        int size = map.size();
        EmptyList emptyList = EmptyList.INSTANCE;
        if (size == 0) {
            return emptyList;
        }
        Iterator<Map.Entry> it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return emptyList;
        }
        Map.Entry next = it.next();
        if (!it.hasNext()) {
            return ListFactory.singletonList(new AppCandidateEntry(next.getKey(), next.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new AppCandidateEntry(next.getKey(), next.getValue()));
        do {
            Map.Entry next2 = it.next();
            arrayList.add(new AppCandidateEntry(next2.getKey(), next2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }

    public static LinkedHashMap toLinkedMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }

    /**
     * For a Collection the kind of result is chosen by element count before keys are merged, so
     * two pairs with the same key still yield a LinkedHashMap with one entry. Other iterables are
     * collected first and then reduced to the empty map or a singleton by their final size.
     */
    public static Map pairsToMap(Iterable iterable) {
        iterable.getClass();
        Map emptyMap = MapsKt.emptyMap();
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                if (size == 1) {
                    // A List's single element is read by index; other collections use their
                    // iterator.
                    AppCandidateEntry appCandidateEntry = (AppCandidateEntry) (iterable instanceof List ? ((List) iterable).get(0) : collection.iterator().next());
                    appCandidateEntry.getClass();
                    Map mapSingletonMap = Collections.singletonMap(appCandidateEntry.first, appCandidateEntry.second);
                    mapSingletonMap.getClass();
                    return mapSingletonMap;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionSizes.capacity(collection.size()));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    AppCandidateEntry appCandidateEntry2 = (AppCandidateEntry) it.next();
                    linkedHashMap.put(appCandidateEntry2.first, appCandidateEntry2.second);
                }
                return linkedHashMap;
            }
            return emptyMap;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            AppCandidateEntry appCandidateEntry3 = (AppCandidateEntry) it2.next();
            linkedHashMap2.put(appCandidateEntry3.first, appCandidateEntry3.second);
        }
        int size2 = linkedHashMap2.size();
        if (size2 != 0) {
            if (size2 != 1) {
                return linkedHashMap2;
            }
            Map.Entry entry = (Map.Entry) linkedHashMap2.entrySet().iterator().next();
            Map map = Collections.singletonMap(entry.getKey(), entry.getValue());
            map.getClass();
            return map;
        }
        return emptyMap;
    }

    /**
     * Copies map into the smallest form for its size, so a one-entry input such as {a=1} becomes
     * an immutable singleton map, and writes to that result throw UnsupportedOperationException.
     */
    public static Map toMapOrEmpty(Map map) {
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return toLinkedMap(map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map mapSingletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        mapSingletonMap.getClass();
        return mapSingletonMap;
    }
}
