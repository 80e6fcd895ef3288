/*
 * Picks the ColorSwatch with the largest population from the given items, keeping the items and
 * extras lists as passed and starting with empty flags and an empty cache.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepresentationPicker {
    public static final RepresentationFactory defaultFactory;
    public final List extras;
    public final SparseBooleanArray flags;
    public final List items;
    public final androidx.collection.ArrayMap cache;
    public final ColorSwatch best;

    static {
        RepresentationFactory factory = new RepresentationFactory();
        defaultFactory = factory;
    }

    public RepresentationPicker(List items, ArrayList extras) {
        super();
        this.items = items;
        this.extras = (List) extras;
        SparseBooleanArray ref = new SparseBooleanArray();
        this.flags = ref;
        androidx.collection.ArrayMap map = new androidx.collection.ArrayMap(0);
        this.cache = map;
        ColorSwatch best = null;
        // The strict comparison keeps the first swatch when populations tie; an empty list leaves
        // best null.
        int currentScore = Integer.MIN_VALUE;
        Iterator iterator = items.iterator();

        // Keep the candidate with the highest score.
        while (iterator.hasNext()) {
            ColorSwatch next = (ColorSwatch) iterator.next();
            if (next.population > currentScore) {
                best = next;
                currentScore = next.population;
            }
        }
        this.best = best;
    }
}
