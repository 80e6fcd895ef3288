/*
 * A SequenceableLoader that forwards every call it overrides unchanged to the wrapped loader. The
 * list passed to the constructor is kept as an ImmutableList copy in loaders, so later changes to
 * the caller's list do not show up there.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ForwardingSequenceableLoader implements SequenceableLoader {
    public final SequenceableLoader loader;
    public final ImmutableList loaders;

    public ForwardingSequenceableLoader(SequenceableLoader sequenceableLoader, List list) {
        this.loader = sequenceableLoader;
        this.loaders = ImmutableList.copyOf(list);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.loader.continueLoading(loadingInfo);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.loader.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.loader.getNextLoadPositionUs();
    }

    @Override
    public final boolean isLoading() {
        return this.loader.isLoading();
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.loader.reevaluateBuffer(j);
    }
}
