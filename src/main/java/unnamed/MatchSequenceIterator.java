/*
 * Splits the matcher's input into IntRanges covering the text between successive matches,
 * computing each piece lazily. hasNext and next call computeNext only when state is -1, and next
 * hands the piece out and resets state to -1. position marks where the current piece starts and
 * searchPosition where the next search starts; -1 there means the final piece has been produced. A
 * positive limit caps the number of pieces.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntRange;

public final class MatchSequenceIterator
implements Iterator,
kotlin.jvm.internal.markers.KMappedMarker {
    public final SplitSequence matcher;
    public int position;
    /**
     * Counted only when limit is positive, because the && short-circuits the increment.
     */
    public int matchCount;
    public int searchPosition;
    // -1 = not computed, 0 = exhausted, 1 = next match ready
    public int state;
    public IntRange nextMatch;

    public MatchSequenceIterator(SplitSequence matcher) {
        this.matcher = matcher;
        this.state = -1;
        this.searchPosition = ListFactory.clamp(0, 0, this.matcher.input.length());
        this.position = this.searchPosition;
    }

    public final void computeNext() {
        CharSequence input = this.matcher.input;
        // After the final piece, every further call reports exhaustion.
        if (this.searchPosition < 0) {
            this.state = 0;
            this.nextMatch = null;
            return;
        }
        int limit = this.matcher.limit;
        // The last piece runs from position to the input's last index; e.g. with limit 1 the first
        // call returns 0..length-1, the whole input.
        if (limit > 0 && ++this.matchCount >= limit || this.searchPosition > input.length()) {
            this.nextMatch = new IntRange(this.position, StringUtils.lastIndex(input));
            this.searchPosition = -1;
        } else {
            AppCandidateEntry match = (AppCandidateEntry) this.matcher.nextMatchFinder.invoke(input, this.searchPosition);
            if (match == null) {
                this.nextMatch = new IntRange(this.position, StringUtils.lastIndex(input));
                this.searchPosition = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                // For input a,b with a match at index 1 of length 1, the piece runs from 0 up to 1
                // (just a), and position becomes 2. If the finder then returns null, the next call
                // gives 2..2.
                this.nextMatch = ListFactory.rangeUntil(this.position, index);
                // An empty match moves the search one character on to avoid matching the same spot again.
                this.searchPosition = (this.position = index + length) + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }
        // State 1 means a piece is ready; 0 falls through to noSuchElement.
        if (this.state != 0) {
            IntRange match = this.nextMatch;
            this.nextMatch = null;
            this.state = -1;
            return match;
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
