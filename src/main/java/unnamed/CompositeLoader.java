/*
 * Combines several media3 SequenceableLoaders, each tagged with a list of stream types, into one
 * loader. Position queries take the minimum over the children and skip children that report
 * Long.MIN_VALUE. continueLoading keeps advancing the children that are furthest behind until a
 * full pass makes no progress. The buffered position of children with stream type 1, 2 or 4 is
 * cached in bufferedPositionUs and reused when only other children report a position.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CompositeLoader implements SequenceableLoader {
    public final ImmutableList children;
    public long bufferedPositionUs;

    public CompositeLoader(List loaders, List streamTypesList) {
        // The two lists are paired by index, so their sizes must match.
        ListFactory.checkArgument(loaders.size() == streamTypesList.size());
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < loaders.size(); i++) {
            builder.add(new ChildLoader((SequenceableLoader) loaders.get(i), (List) streamTypesList.get(i)));
        }
        this.children = builder.build();
        // time unset
        this.bufferedPositionUs = -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        long nextLoadPositionUs;
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        // Each pass loads every child whose next load position equals the overall minimum or is at
        // or before playback; with children at 100 and 200 and playback at 150, only the first is
        // asked. Passes repeat while any child reports progress.
        do {
            madeProgressThisIteration = false;
            nextLoadPositionUs = getNextLoadPositionUs();
            // Long.MIN_VALUE means no child has more to load, so no pass runs and false is
            // returned if this happens on the first pass.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            int i = 0;
            while (true) {
                ImmutableList arrayImmutableList = this.children;
                if (i >= arrayImmutableList.size()) {
                    break;
                }
                ChildLoader child = (ChildLoader) arrayImmutableList.get(i);
                long childNextLoadPositionUs = child.loader.getNextLoadPositionUs();
                boolean childBehindPlayback = childNextLoadPositionUs != Long.MIN_VALUE && childNextLoadPositionUs <= loadingInfo.playbackPositionUs;
                if (childNextLoadPositionUs == nextLoadPositionUs || childBehindPlayback) {
                    madeProgressThisIteration |= ((ChildLoader) arrayImmutableList.get(i)).loader.continueLoading(loadingInfo);
                }
                i++;
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public final long getBufferedPositionUs() {
        int i = 0;
        long bufferedPositionUsNoMedia = Long.MAX_VALUE;
        long bufferedPositionUsAllTracks = Long.MAX_VALUE;
        while (true) {
            ImmutableList arrayImmutableList = this.children;
            if (i >= arrayImmutableList.size()) {
                break;
            }
            ChildLoader child = (ChildLoader) arrayImmutableList.get(i);
            long childBufferedPositionUs = child.loader.getBufferedPositionUs();
            ImmutableList streamTypes = child.streamTypes;
            // Only children carrying stream type 1, 2 or 4 feed the primary minimum; every child
            // not reporting Long.MIN_VALUE feeds the fallback minimum.
            if (streamTypes.contains(1) || streamTypes.contains(2) || streamTypes.contains(4)) {
                if (childBufferedPositionUs != Long.MIN_VALUE) {
                    bufferedPositionUsNoMedia = Math.min(bufferedPositionUsNoMedia, childBufferedPositionUs);
                }
            }
            if (childBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUsAllTracks = Math.min(bufferedPositionUsAllTracks, childBufferedPositionUs);
            }
            i++;
        }
        // Example: a type 2 child buffered to 500 and another child buffered to 300 give 500,
        // which is cached; if later only the other child reports, the cached 500 is returned
        // instead of its value. The fallback minimum is used only while nothing has been cached.
        if (bufferedPositionUsNoMedia != Long.MAX_VALUE) {
            this.bufferedPositionUs = bufferedPositionUsNoMedia;
            return bufferedPositionUsNoMedia;
        } else if (bufferedPositionUsAllTracks != Long.MAX_VALUE) {
            long j = this.bufferedPositionUs;
            if (j != -9223372036854775807L) {
                return j;
            }
            return bufferedPositionUsAllTracks;
        } else {
            // Every child reported Long.MIN_VALUE, and that value is passed on.
            return Long.MIN_VALUE;
        }
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            ImmutableList arrayImmutableList = this.children;
            if (i >= arrayImmutableList.size()) {
                break;
            }
            long childNextLoadPositionUs = ((ChildLoader) arrayImmutableList.get(i)).loader.getNextLoadPositionUs();
            if (childNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, childNextLoadPositionUs);
            }
            i++;
        }
        // Long.MAX_VALUE remains only when every child reported Long.MIN_VALUE or there are no
        // children, and Long.MIN_VALUE is returned in its place.
        if (nextLoadPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as any child is loading; an empty child list gives false.
        int i = 0;
        while (true) {
            ImmutableList arrayImmutableList = this.children;
            if (i >= arrayImmutableList.size()) {
                return false;
            }
            if (((ChildLoader) arrayImmutableList.get(i)).loader.isLoading()) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        int i = 0;
        while (true) {
            ImmutableList arrayImmutableList = this.children;
            if (i < arrayImmutableList.size()) {
                ((ChildLoader) arrayImmutableList.get(i)).reevaluateBuffer(positionUs);
                i++;
            } else {
                return;
            }
        }
    }
}
