package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

public final class CacheEvictor {
    public static long lastUpdateTime;
    public static final CacheEvictor INSTANCE = new CacheEvictor();
    public static final CoroutineScope scope = Coroutines.scopeOf(
            kotlinx.coroutines.JobKt.Job(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    public static final LinkedHashSet pendingKeys = new LinkedHashSet();
    public static final LockRequestImpl stateFlow = new LockRequestImpl(
            AppUtils2.emptyViewState(0L));
    public static final StateView stateHolder = new StateView(stateFlow);
    public static kotlinx.coroutines.Job lastUpdate = null;

    /**
     * Returns a copy of the state with every file whose id is in set dropped from the category map
     * and from both lists. The sizes of the items in list are taken off the photo and video byte counts.
     */
    public static ViewState withoutIds(ViewState q, Set set, Collection list) {
        Map filesByCategory = q.filesByCategory;
        LinkedHashMap linkedHashMap = new LinkedHashMap(CollectionSizes.mapCapacity(filesByCategory.size()));
        for (Map.Entry entry : (Set<Map.Entry>) filesByCategory.entrySet()) {
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                // A category is kept even when all its files are removed, leaving an empty list.
                if (!set.contains(((CleanFileItem) next).id)) {
                    arrayList.add(next);
                }
            }
            linkedHashMap.put(key, arrayList);
        }
        Iterable iterable2 = (Iterable) q.cleanFiles;
        ArrayList arrayList2 = new ArrayList();
        for (Object next2 : iterable2) {
            if (!set.contains(((CleanFileItem) next2).id)) {
                arrayList2.add(next2);
            }
        }
        Iterable iterable3 = (Iterable) q.trashFiles;
        ArrayList arrayList3 = new ArrayList();
        for (Object next3 : iterable3) {
            if (!set.contains(((CleanFileItem) next3).id)) {
                arrayList3.add(next3);
            }
        }
        ViewMetrics stats = q.stats;
        long j = stats.imageBytes;
        long j2 = stats.videoBytes;
        // Sizes come from list, not set, so a duplicate item in list is subtracted twice.
        for (CleanFileItem cleanFileItem : (Collection<CleanFileItem>) list) {
            DefaultKeys keys = cleanFileItem.category;
            long j3 = cleanFileItem.sizeBytes;
            // Only ordinals 0 (photos) and 1 (videos) adjust a count. Other categories change neither.
            int ordinal = keys.ordinal();
            // Subtract the removed size, never going below zero
            if (ordinal == 0) {
                // A count of 100 and a removed size of 150 gives 0, not -50.
                long j4 = j - j3;
                j = j4 >= 0L ? j4 : 0L;
            } else if (ordinal == 1) {
                long j4 = j2 - j3;
                j2 = j4 >= 0L ? j4 : 0L;
            }
        }
        return q.copy(
                q.maxBytes, computeStats(stats, linkedHashMap, arrayList2, arrayList3, j, j2), linkedHashMap, arrayList2, arrayList3, q.progress, q.isCaching, q.isComplete, q.error);
    }

    /**
     * Duplicate items collapse to one id here, but their sizes still count once per occurrence in
     * withoutIds.
     */
    public static ViewState withoutEntries(ViewState q, Collection collection) {
        Iterable<CleanFileItem> iterable = collection;
        HashSet idSet = new HashSet();
        for (CleanFileItem item : iterable) {
            idSet.add(item.id);
        }
        return withoutIds(q, idSet, collection);
    }

    /**
     * Recomputes a total for every DefaultKeys value, including values absent from the map, which
     * total 0. Also sums both lists. The storage's total and free bytes are carried over unchanged.
     */
    public static ViewMetrics computeStats(
            ViewMetrics stats, LinkedHashMap filesByCategory, ArrayList cleanFiles, ArrayList trashFiles, long cleanLimit, long trashLimit
    ) {
        Iterable enumEntries = DefaultKeys.entries;
        int capacity = CollectionSizes.mapCapacity(CollectionUtil.collectionSizeOrDefault(enumEntries, 10));
        // Capacity is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object next : enumEntries) {
            List list = (List) filesByCategory.get((DefaultKeys) next);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            long j = 0L;
            for (CleanFileItem next2 : (List<CleanFileItem>) list) {
                j += next2.sizeBytes;
            }
            linkedHashMap.put(next, j);
        }
        // The category total and the list total are computed separately, so they differ when the
        // map and the lists hold different files.
        long categoryTotal = CollectionUtil.sumOfLong((Iterable) linkedHashMap.values());
        long listTotal = FileSizeSummary.summarize(CollectionUtil.plus(trashFiles, cleanFiles)).total;
        return new ViewMetrics(categoryTotal, linkedHashMap, listTotal, cleanLimit, trashLimit, stats.totalBytes, stats.freeBytes);
    }
}
