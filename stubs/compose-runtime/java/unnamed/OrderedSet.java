// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: a persistent insertion-ordered set: each element's
// Links in map name its neighbours, first and last the ends.
package unnamed;

public final class OrderedSet {
    public static final OrderedSet EMPTY = new OrderedSet(null, null, new LinkMap());

    public final Object first;
    public final Object last;
    public final LinkMap map;

    public OrderedSet(Object first, Object last, LinkMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    public boolean isEmpty() {
        return map.size() == 0;
    }
}
