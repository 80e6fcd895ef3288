package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Presizing of hash maps and lists from an expected size, as the Kotlin collection builders do it.
 */
public abstract class CollectionSizes {

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
