/*
 * Implements map-field operations on MapField objects. Its flag b marks a map as mutable:
 * toImmutable clears it and isImmutable reports its negation. mergeFrom copies an immutable target
 * into a new map before adding the source's entries, so a frozen map is never modified.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchema implements MapFieldSchemaInterface {

    @Override
    public final Object mergeFrom(Object obj, Object obj2) {
        MapField mapField;
        MapField mapField2 = (MapField) obj;
        MapField mapField3 = (MapField) obj2;
        // An empty source returns the target as it is, immutable or not.
        if (!mapField3.isEmpty()) {
            if (!mapField2.b) {
                if (mapField2.isEmpty()) {
                    mapField = new MapField();
                } else {
                    // A non-empty immutable target is copied and the copy is marked mutable; an
                    // empty one is replaced with a fresh MapField.
                    mapField = new MapField(mapField2);
                    mapField.b = true;
                }
                mapField2 = mapField;
            }
            // g() is called on the target before putAll adds the source's entries.
            mapField2.g();
            if (!mapField3.isEmpty()) {
                mapField2.putAll(mapField3);
            }
        }
        return mapField2;
    }

    @Override
    public final MapEntryMetadata forMapMetadata(Object obj) {
        // This method always throws whatever AnchorType.g builds.
        throw AnchorType.g(obj);
    }

    @Override
    public final Map forMutableMapData(Object obj) {
        return (MapField) obj;
    }

    @Override
    public final Object newMapField(Object obj) {
        MapField mapField;
        // A new field starts as a mutable copy of the shared MapField.c when that map has entries,
        // and as a plain new MapField otherwise.
        AbstractMap mapField2 = MapField.c;
        if (mapField2.isEmpty()) {
            return new MapField();
        }
        mapField = new MapField(mapField2);
        mapField.b = true;
        return mapField;
    }

    @Override
    public final Object toImmutable(Object obj) {
        ((MapField) obj).b = false;
        return obj;
    }

    @Override
    public final boolean isImmutable(Object obj) {
        return !((MapField) obj).b;
    }

    @Override
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        MapField mapField = (MapField) obj;
        if (obj2 == null) {
            if (!mapField.isEmpty()) {
                Iterator it = mapField.entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    entry.getKey();
                    entry.getValue();
                    throw null;
                }
            }
            return 0;
        }
        InternalUtil.d();
        return 0;
    }
}
