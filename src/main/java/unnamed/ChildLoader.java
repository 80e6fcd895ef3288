package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** One loader of a CompositeLoader, with the stream types (track types) it loads. */
public final class ChildLoader {
    public final SequenceableLoader loader;
    public final ImmutableList streamTypes;

    public ChildLoader(SequenceableLoader loader, List streamTypes) {
        this.loader = loader;
        this.streamTypes = ImmutableList.copyOf(streamTypes);
    }

    public void reevaluateBuffer(long positionUs) {
        this.loader.reevaluateBuffer(positionUs);
    }
}
