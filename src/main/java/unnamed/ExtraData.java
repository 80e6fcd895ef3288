/*
 * Immutable map from string keys to byte arrays, compared by array content rather than array
 * identity. withChanges applies removals and then edits to produce a new instance, and returns
 * this one when the content comes out the same. hashCode caches its result after the first
 * non-zero computation.
 */
package unnamed;

import androidx.media3.datasource.cache.ContentMetadataMutations;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExtraData implements ExtraDataBase {
    public static final ExtraData EMPTY = new ExtraData(Collections.EMPTY_MAP);
    public int cachedHash;
    public final Map entries;


    /**
     * Requires the same size and every key of map mapping to an equal array in map2; a key absent
     * from map2 reads as null there, which Arrays.equals treats as unequal to any array.
     */
    public static boolean mapsEqual(Map map, Map map2) {
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public ExtraData(Map map) {
        this.entries = Collections.unmodifiableMap(map);
    }

    public final ExtraData withChanges(ContentMetadataMutations dataChanges) {
        Map map = this.entries;
        HashMap map2 = new HashMap(map);
        List next = Collections.unmodifiableList(new ArrayList(dataChanges.getRemovedValues()));
        for (int i = 0; i < next.size(); i++) {
            // Removals run before edits, so a key that is both removed and edited ends with its
            // edited value.
            map2.remove(next.get(i));
        }
        HashMap updated = new HashMap(dataChanges.getEditedValues());
        for (Map.Entry entry : (Set<Map.Entry>) updated.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                // Edited byte arrays are copied, so later changes to the caller's arrays do not
                // reach the new map.
                entry.setValue(Arrays.copyOf(bytes, bytes.length));
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) Collections.unmodifiableMap(updated).entrySet()) {
            String str = (String) entry2.getKey();
            Object value2 = entry2.getValue();
            byte[] bytes;
            if (value2 instanceof Long) {
                // A Long becomes its eight big-endian bytes, ByteBuffer's default order: 1L gives
                // seven zero bytes and then 0x01.
                bytes = ByteBuffer.allocate(8).putLong(((Long) value2).longValue()).array();
            } else if (value2 instanceof String) {
                bytes = ((String) value2).getBytes(StandardCharsets.UTF_8);
            } else {
                if (!(value2 instanceof byte[])) {
                    // Any value other than Long, String or byte[] goes to ArgumentChecks.fail, and
                    // no instance is returned.
                    ArgumentChecks.fail();
                    return null;
                }
                bytes = (byte[]) value2;
            }
            map2.put(str, bytes);
        }
        return mapsEqual(map, map2) ? this : new ExtraData(map2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ExtraData.class == obj.getClass() && mapsEqual(this.entries, ((ExtraData) obj).entries);
    }

    @Override
    public final int hashCode() {
        // The hash is a sum over entries of array hash XOR key hash, so entry order does not
        // matter; a sum of exactly 0 is recomputed on each call.
        if (this.cachedHash == 0) {
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                i += Arrays.hashCode((byte[]) entry.getValue()) ^ ((String) entry.getKey()).hashCode();
            }
            this.cachedHash = i;
        }
        return this.cachedHash;
    }
}
