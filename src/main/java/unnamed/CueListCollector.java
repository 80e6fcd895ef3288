package unnamed;

import androidx.media3.common.util.Consumer;

import com.google.common.collect.ImmutableList;

/** Collects every item a subtitle decoder emits into a list builder, in order. */
public final class CueListCollector implements Consumer {
    public final ImmutableList.Builder builder;

    public CueListCollector(ImmutableList.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Object item) {
        builder.add(item);
    }
}
