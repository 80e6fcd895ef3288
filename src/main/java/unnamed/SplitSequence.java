package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * The ranges of input between the matches nextMatchFinder finds (it gives the index and length of
 * the next match from a start index, or null); a limit above 0 caps the number of ranges.
 */
public final class SplitSequence implements Sequence {
    public final CharSequence input;
    public final int limit;
    public final Function2 nextMatchFinder;

    public SplitSequence(CharSequence input, int limit, Function2 nextMatchFinder) {
        this.input = input;
        this.limit = limit;
        this.nextMatchFinder = nextMatchFinder;
    }

    @Override
    public Iterator iterator() {
        return new MatchSequenceIterator(this);
    }
}
