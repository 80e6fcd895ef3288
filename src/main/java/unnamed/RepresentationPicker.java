package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stores the candidates and keeps the highest-scoring one in best.
 */
public final class RepresentationPicker {
    public static final RepresentationFactory defaultFactory;
    public final List extras;
    public final SparseBooleanArray flags;
    public final List items;
    public final CompactMap cache;
    public final RepresentationCandidate best;

    static {
        RepresentationFactory factory = new RepresentationFactory();
        defaultFactory = factory;
    }

    public RepresentationPicker(List items, ArrayList extras) {
        super();
        this.items = (List) items;
        this.extras = (List) extras;
        SparseBooleanArray ref = new SparseBooleanArray();
        this.flags = (SparseBooleanArray) ref;
        CompactMap map = new CompactMap(0);
        this.cache = (CompactMap) map;
        RepresentationCandidate best = null;
        // Starting at MIN_VALUE means best stays null for an empty list or when every score is
        // MIN_VALUE.
        int currentScore = Integer.MIN_VALUE;
        Iterator iterator = items.iterator();

        // Keep the candidate with the highest score.
        while (iterator.hasNext()) {
            RepresentationCandidate next = (RepresentationCandidate) iterator.next();
            // A strict comparison means that on a tie the earliest candidate wins.
            if (next.score > currentScore) {
                best = (RepresentationCandidate) next;
                currentScore = next.score;
            }
        }
        this.best = best;
    }
}
