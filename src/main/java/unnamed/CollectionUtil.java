/*
 * Static wrappers over kotlin.collections for callers that cannot use the extension functions
 * directly. Some wrappers take their arguments in a different order from Kotlin (getOrNull and
 * sortedWith), so check the signature here before swapping a call to the Kotlin one. The four size
 * helpers all do the same thing. backingIndex is the only method with its own logic: it maps a
 * position in a reversed view to a position in its backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin collection operations the code calls, each delegating to kotlin.collections.
 */
public final class CollectionUtil {
    /**
     * There are no instances; every member is static.
     */
    private CollectionUtil() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * The result is a new ArrayList, so the caller may change it without touching what toList
     * returned.
     */
    public static ArrayList toArrayList(Iterable iterable) {
        return new ArrayList(CollectionsKt.toList(iterable));
    }

    /**
     * This is a shallow copy: the list is new, but its elements are shared with the source.
     */
    public static ArrayList copyOf(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean isEmpty(Collection collection) {
        return collection.isEmpty();
    }

    /**
     * On an empty list, first throws NoSuchElementException, while firstOrNull returns null.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The index comes first here, and Kotlin's order is swapped in the call. An index outside
     * 0..size-1 gives null rather than an exception.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * single throws unless there is exactly one element. singleOrNull returns null both for an
     * empty list and for one with more than one element.
     */
    public static Object single(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List plus(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static ArrayList concat(Collection first, Collection second) {
        // Presizing to the combined size means neither addAll has to grow the list. The elements
        // of first come before those of second.
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    public static List minus(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /**
     * The comparator comes first here. Kotlin's sortedWith is stable, so elements that compare
     * equal keep their order.
     */
    public static List sortedWith(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static long sumOfLong(Iterable<Long> iterable) {
        return CollectionsKt.sumOfLong(iterable);
    }

    /**
     * These four helpers are identical: each returns a Collection's size, or defaultSize for an
     * Iterable that is not a Collection.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapIterable(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A null separator, prefix or postfix takes Kotlin's default (", ", "", ""). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
                                    CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /**
     * The position in the backing list of position index of a view that reads it back to front:
     * index 0 is the backing list's last element.
     */
    public static int backingIndex(int index, java.util.List view) {
        // Example: with a view of size 5, lastIndex is 4 and index 1 maps to 3. With an empty
        // view, lastIndex is -1 and every index throws.
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
