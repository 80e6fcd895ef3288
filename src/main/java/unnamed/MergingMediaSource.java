/*
 * Presents several child media sources as one source that plays them in parallel. Each child is
 * prepared under its array index. Once every child has reported a timeline, the first child's
 * timeline is published. All children must report the same period count; otherwise a merge error
 * is stored and rethrown later. For each period it creates one child period per source, with the
 * start shifted by a per-period, per-child offset, and wraps them in a MergingPeriod. Releasing a
 * period releases each child's part.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MergingMediaSource extends CompositeSource {
    /**
     * Item returned by getMediaItem only when no child sources were given.
     */
    public static final MediaItem2 MEDIA_ITEM;

    public final MediaSource4[] mediaSources;
    public final SourceTimeline[] timelines;
    public final ArrayList pendingSources;
    public final BillingLogTag logTag;

    public FileCopyBase mergeError;
    /**
     * -1 means no child has reported yet. The first count reported becomes the one every other
     * child must match.
     */
    public int periodCount;
    /**
     * Indexed as [periodIndex][childIndex]. It stays empty until the first child timeline fixes
     * periodCount.
     */
    public long[][] periodTimeOffsets;

    static {
        EmptyConfigBuilder configBuilder = new EmptyConfigBuilder();
        ImmutableListCursor listCursor = ImmutableList.c;
        ImmutableList emptyList = ImmutableList.of();
        List list0 = Collections.EMPTY_LIST;
        ImmutableList emptyList2 = ImmutableList.of();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        MEDIA_ITEM = new MediaItem2("MergingMediaSource", new EmptyConfig(configBuilder), null,
                new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E+38f, -3.4028235E+38f),
                ItemMetadata.EMPTY, requestInfo);
    }

    public MergingMediaSource(MediaSource4... mediaSourceArr) {
        super();
        BillingLogTag mediaSourceEventDispatcher0 = new BillingLogTag();

        this.mediaSources = mediaSourceArr;
        this.logTag = mediaSourceEventDispatcher0;
        this.pendingSources = new ArrayList(Arrays.asList(mediaSourceArr));
        this.periodCount = -1;
        this.timelines = new SourceTimeline[mediaSourceArr.length];
        this.periodTimeOffsets = new long[0][];
        new HashMap();
        Coroutines.checkNonNegative(8, "expectedKeys");
        new CollectionBuilder(0).configure().build();
    }

    @Override
    public final SourcePeriod createPeriod(PeriodId mediaPeriodId, BufferAllocator allocator, long startPositionUs) {
        MediaSource4[] sources = this.mediaSources;
        int len = sources.length;
        SourcePeriod[] periods = new SourcePeriod[len];
        SourceTimeline[] sourceTimelines = this.timelines;
        // The period is found in the first child's timeline, and the same index picks each other
        // child's uid. This relies on the equal period counts checked in
        // onChildSourceInfoRefreshed.
        int periodIndex = sourceTimelines[0].indexOf(mediaPeriodId.uid);
        for(int v = 0; v < len; ++v) {
            Object childUid = sourceTimelines[v].uidAt(periodIndex);
            PeriodId mediaPeriodId1 = mediaPeriodId.withUid(childUid);
            // Each child starts at the requested position minus its offset for this period. A
            // start of 5000000 with an offset of 1000000 gives 4000000 for that child.
            periods[v] = sources[v].createPeriod(mediaPeriodId1, allocator, startPositionUs - this.periodTimeOffsets[periodIndex][v]);
        }

        return new MergingPeriod(this.logTag, this.periodTimeOffsets[periodIndex], periods);
    }

    @Override
    public final MediaItem2 getMediaItem() {
        MediaSource4[] mediaSourceArr0 = this.mediaSources;
        return mediaSourceArr0.length > 0 ? mediaSourceArr0[0].getMediaItem() : MEDIA_ITEM;
    }

    @Override
    public final PeriodId getMediaPeriodIdForChildMediaPeriodId(Object childSourceId, PeriodId mediaPeriodId) {
        // Only ids from child 0 map back unchanged; every other child yields null.
        return ((Integer)childSourceId).intValue() == 0 ? mediaPeriodId : null;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        // A stored merge error wins over errors from the children. sneakyThrow rethrows it
        // unwrapped, whatever its type, although the method declares no exceptions.
        try {
            FileCopyBase e = this.mergeError;
            if(e != null) {
                throw e;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object childId, MediaSource4 mediaSource, SourceTimeline timeline) {
        int childIndex = ((Integer)childId).intValue();
        // Once a merge error is stored, later timelines are ignored until releaseSourceInternal
        // clears it.
        if(this.mergeError != null) {
            return;
        }
        if(this.periodCount == -1) {
            this.periodCount = timeline.getPeriodCount();
        }
        else if(timeline.getPeriodCount() != this.periodCount) {
            this.mergeError = new FileCopyBase();
            return;
        }
        if(this.periodTimeOffsets.length == 0) {
            // Allocated once, with periodCount rows and one column per child.
            this.periodTimeOffsets = (long[][])Array.newInstance(Long.TYPE, new int[]{this.periodCount, this.timelines.length});
        }
        ArrayList pending = this.pendingSources;
        // The child leaves the pending list before its timeline is stored. When the list becomes
        // empty, every child has reported, and the first child's timeline is published as this
        // source's.
        pending.remove(mediaSource);
        this.timelines[childIndex] = timeline;
        if(pending.isEmpty()) {
            SourceTimeline firstTimeline = this.timelines[0];
            this.refreshSourceInfo(firstTimeline);
        }
    }

    @Override
    public final void prepareSourceInternal(MediaTransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.eventHandler = SearchUtil.createHandler(null);
        // Each child's array index is its id, which comes back as childId in
        // onChildSourceInfoRefreshed and getMediaPeriodIdForChildMediaPeriodId.
        for(int v = 0; true; ++v) {
            MediaSource4[] arr_mediaSource = this.mediaSources;
            if(v >= arr_mediaSource.length) {
                break;
            }
            this.prepareChildSource(v, arr_mediaSource[v]);
        }
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        MergingPeriod mergingPeriod = (MergingPeriod)mediaPeriod;
        for(int v = 0; true; ++v) {
            MediaSource4[] arr_mediaSource = this.mediaSources;
            if(v >= arr_mediaSource.length) {
                break;
            }
            MediaSource4 mediaSource = arr_mediaSource[v];
            SourcePeriod childPeriod = mergingPeriod.periods[v];
            // A wrapped child period is unwrapped, so the child gets the inner period rather than
            // the WrappedPeriod.
            if(childPeriod instanceof WrappedPeriod) {
                childPeriod = ((WrappedPeriod)childPeriod).inner;
            }
            mediaSource.releasePeriod(childPeriod);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Returns to the state before preparation: no timelines, no period count, no error, and
        // every child pending again.
        Arrays.fill(this.timelines, null);
        this.periodCount = -1;
        this.mergeError = null;
        ArrayList pending = this.pendingSources;
        pending.clear();
        Collections.addAll(pending, this.mediaSources);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
