/*
 * One suspend lambda class runs three coroutine bodies chosen by variant: 0 filters a new
 * ViewState against pending keys, publishes it to the shared state holder and, for a complete
 * error-free state, prunes the stored compression link preferences; 1 clears the image loader's
 * disk cache; 2 reports the image cache size as text. create builds a fresh instance with the same
 * context and variant bound to the given receiver, and invoke runs that instance's invokeSuspend
 * at once. Failures in variants 1 and 2 are caught, and logged only in debug builds.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CacheOperation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; it holds a ViewState for variant 0 and a
     * CoroutineScope otherwise.
     */
    public Object receiver;
    /**
     * Picks the body in invokeSuspend; any value other than 0 or 1 runs the cache-size body.
     */
    public final int variant;
    public final Context context;

    public CacheOperation(Context context, Continuation continuation, int variant) {
        // Arity 2 matches the two arguments invoke receives, the receiver and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int variant = this.variant;
        Context context = this.context;
        // Any variant other than 0 or 1 is normalised to 2 in the new instance.
        switch (variant) {
            case 0:
                CacheOperation variant1 = new CacheOperation(context, continuation, 0);
                variant1.receiver = receiver;
                return variant1;
            case 1:
                CacheOperation variant2 = new CacheOperation(context, continuation, 1);
                variant2.receiver = receiver;
                return variant2;
            default:
                CacheOperation variant3 = new CacheOperation(context, continuation, 2);
                variant3.receiver = receiver;
                return variant3;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((CacheOperation) create((ViewState) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((CacheOperation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(unit);
            default:
                return ((CacheOperation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (variant) {
            case 0:
                // Drops pending entries from the new state, publishes it, then prunes stored compression links
                Unit unit = Unit.INSTANCE;
                ViewState viewState = (ViewState) receiver;
                Intrinsics.throwOnFailure(object);
                // Work happens only when the state's maxBytes equals CacheEvictor.lastUpdateTime;
                // otherwise the state is neither filtered nor published and Unit is returned.
                if (viewState.maxBytes == CacheEvictor.lastUpdateTime) {
                    Set pendingKeys = CacheEvictor.pendingKeys;
                    if (!pendingKeys.isEmpty()) {
                        // Gathers every item from the category lists, the clean files and the
                        // trash files into one list so pending ids can be matched wherever an item
                        // sits.
                        ArrayList arrayList = CollectionUtil.toArrayList(CollectionsKt.flatten((Iterable) viewState.filesByCategory.values()));
                        ArrayList plus = CollectionUtil.concat((Collection) viewState.cleanFiles, arrayList);
                        ArrayList plus2 = CollectionUtil.concat((Collection) viewState.trashFiles, plus);
                        ArrayList arrayList2 = new ArrayList();
                        // Keeps only items whose id is among the pending keys.
                        for (Object next : plus2) {
                            if (pendingKeys.contains(((CleanFileItem) next).id)) {
                                arrayList2.add(next);
                            }
                        }
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList3 = new ArrayList();
                        // Drops repeated ids keeping the first occurrence, e.g. two items with id
                        // "a" leave only the earlier one.
                        for (Object object2 : arrayList2) {
                            if (hashSet.add(((CleanFileItem) object2).id)) {
                                arrayList3.add(object2);
                            }
                        }
                        // When no item matched, removal goes by the pending ids alone with an
                        // empty entry list; otherwise the matched entries themselves are removed.
                        if (arrayList3.isEmpty()) {
                            viewState = CacheEvictor.withoutIds(viewState, pendingKeys, EmptyList.INSTANCE);
                        } else {
                            viewState = CacheEvictor.withoutEntries(viewState, arrayList3);
                        }
                    }
                    LockRequestImpl lockRequestImpl = CacheEvictor.stateFlow;
                    lockRequestImpl.getClass();
                    // The state is published whether or not pending keys were present, and before
                    // any preference pruning.
                    lockRequestImpl.setState(null, viewState);
                    // Link pruning runs only for a complete state with no error.
                    if (viewState.isComplete && viewState.error == null) {
                        Context context = this.context;
                        context.getClass();
                        int size = viewState.cleanFiles.size();
                        int size2 = viewState.trashFiles.size();
                        // Ids still present in the clean and trash lists; a link survives only if
                        // both its ids are in here.
                        HashSet hashSet2 = new HashSet(size + size2);
                        Iterator it = viewState.cleanFiles.iterator();
                        while (it.hasNext()) {
                            hashSet2.add(((CleanFileItem) it.next()).id);
                        }
                        Iterator it2 = viewState.trashFiles.iterator();
                        while (it2.hasNext()) {
                            hashSet2.add(((CleanFileItem) it2.next()).id);
                        }
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        // The registry is loaded before its stored sets are read and replaced
                        // below.
                        CompressionRegistry.ensureLoaded(applicationContext);
                        PreferenceHolder coroutineUtils = PreferenceHolder.prefs;
                        HashSet stringSet = (HashSet) PreferenceSetsKt.readStringSet(coroutineUtils, applicationContext, "pref_compressed_original_ids");
                        HashSet stringSet2 = (HashSet) PreferenceSetsKt.readStringSet(coroutineUtils, applicationContext, "pref_compress_links");
                        // With both stored sets empty there is nothing to prune and no preference
                        // is touched.
                        if (!stringSet.isEmpty() || !stringSet2.isEmpty()) {
                            HashSet hashSet3 = new HashSet();
                            Iterator it3 = stringSet2.iterator();
                            while (it3.hasNext()) {
                                String str = (String) it3.next();
                                ValuePair parseLink = CompressionRegistry.parseLink(str);
                                if (parseLink != null) {
                                    String str2 = (String) parseLink.first;
                                    String str3 = (String) parseLink.second;
                                    // A link is kept only when both of its ids are still present;
                                    // links that fail to parse are dropped.
                                    if (hashSet2.contains(str2) && hashSet2.contains(str3)) {
                                        hashSet3.add(str);
                                    }
                                }
                            }
                            HashSet hashSet4 = new HashSet();
                            // Each link holds two ids separated by a unit separator character
                            for (String str4 : (HashSet<String>) hashSet3) {
                                // Example: link "x" + separator + "y" gives an index of 1, halves
                                // "x" and "y", and "x" is collected as an original id.
                                int indexOf = StringUtils.indexOfString(str4, "\u001f", 0, false, 6);
                                AppCandidateEntry appCandidateEntry = null;
                                // The separator must be neither the first nor the last character
                                // and both halves must be non-blank, otherwise the link
                                // contributes no original id.
                                if (indexOf > 0 && indexOf < str4.length() - 1) {
                                    String substring = str4.substring(0, indexOf);
                                    String substring2 = str4.substring(indexOf + 1);
                                    if (!StringUtils.isBlank(substring) && !StringUtils.isBlank(substring2)) {
                                        appCandidateEntry = new AppCandidateEntry(substring, substring2);
                                    }
                                }
                                String str5 = appCandidateEntry != null ? (String) appCandidateEntry.first : null;
                                if (str5 != null) {
                                    hashSet4.add(str5);
                                }
                            }
                            // If pruning changed nothing, only the in-memory set is refreshed;
                            // otherwise both preferences are rewritten, the in-memory set replaced
                            // and every registered Refreshable refreshed.
                            if (hashSet3.equals(stringSet2) && hashSet4.equals(stringSet)) {
                                CompressionRegistry.compressedOriginalIds = new HashSet(hashSet4);
                            } else {
                                // Fresh copies are written so the stored sets do not share the
                                // working sets.
                                PreferenceSetsKt.writeStringSet(coroutineUtils, applicationContext, "pref_compress_links", new HashSet(hashSet3));
                                PreferenceSetsKt.writeStringSet(coroutineUtils, applicationContext, "pref_compressed_original_ids", new HashSet(hashSet4));
                                CompressionRegistry.compressedOriginalIds = new HashSet(hashSet4);
                                // Notifies each registered Refreshable after the stored sets
                                // change.
                                Iterator it4 = RefreshRegistry.registry.values().iterator();
                                while (it4.hasNext()) {
                                    ((Refreshable) it4.next()).refresh();
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Clears the image loader's disk cache (Glide clears it only off the main thread)
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                Intrinsics.throwOnFailure(object);
                Context context2 = this.context;
                // Success leaves Unit as the result; any Throwable is wrapped in a FailureResult
                // instead of propagating.
                try {
                    com.bumptech.glide.Glide.get(context2).clearDiskCache();
                    object = Unit.INSTANCE;
                } catch (Throwable th) {
                    object = new FailureResult(th);
                }
                // The error is logged only in debug builds; the caller still receives it inside
                // the returned SuspendResult.
                Throwable exceptionOrNull = SuspendResult.exceptionOrNull(object);
                if (exceptionOrNull != null) {
                    if (DebugFlags.DEBUG) {
                        Log.e("xo3", "clearDiskCache failed", exceptionOrNull);
                    }
                }
                return new SuspendResult(object);
            default:
                // Cache size in megabytes, rounded down to one decimal place
                Object obj = "0.0 MB";
                CoroutineScope coroutineScope22 = (CoroutineScope) receiver;
                Intrinsics.throwOnFailure(object);
                Context context3 = this.context;
                Object obj2 = obj;
                try {
                    Context applicationContext2 = context3.getApplicationContext();
                    applicationContext2.getClass();
                    long usedBytes = ImageCacheHelper.getUsedBytes(applicationContext2);
                    if (usedBytes > 0) {
                        Object[] objArr = new Object[1];
                        // Example: 1,600,000 bytes / 1,048,576 is about 1.526, times 10 is 15.26,
                        // floored to 15, over 10 gives 1.5, printed as "1.5 MB"; the default
                        // locale may use a comma as the decimal mark.
                        double d = Math.floor(usedBytes / 1048576.0d * 10.0d) / 10.0d;
                        objArr[0] = Double.valueOf(d);
                        obj2 = String.format(Locale.getDefault(), "%.1f MB", Arrays.copyOf(objArr, 1));
                    }
                } catch (Throwable th2) {
                    // A failure replaces the text with a FailureResult, which the check below
                    // turns back into "0.0 MB".
                    obj2 = new FailureResult(th2);
                }
                Throwable exceptionOrNull2 = SuspendResult.exceptionOrNull(obj2);
                // Unlike variant 1, a failure is not handed to the caller; only the default text
                // comes back.
                if (exceptionOrNull2 == null) {
                    obj = obj2;
                } else {
                    if (DebugFlags.DEBUG) {
                        Log.e("xo3", "getCacheSize failed", exceptionOrNull2);
                    }
                }
                return obj;
        }
    }
}
