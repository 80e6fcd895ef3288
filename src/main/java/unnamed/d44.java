package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/** The immutable list of the ad SDK's bundled media library (a subtitle's cues); c is its shared empty iterator. */
public abstract class d44 extends AbstractList {
    public static final IndexedIterableView c = new IndexedIterableView(ImmutableList.of(), 0);
}
