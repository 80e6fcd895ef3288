// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the set of running recomposers (RecompositionLoop.running).
package unnamed;

public final class LoopRegistry {
    private LoopRegistry() {
    }

    /** Drops info from the running set, joining its neighbours. */
    public static void remove(Object info) {
        while (true) {
            OrderedSet current = (OrderedSet) RecompositionLoop.running.getValue();
            Links links = (Links) current.map.get(info);
            if (links == null) {
                return;
            }
            LinkMap map = current.map.remove(info);
            Object end = ChainEnd.INSTANCE;
            if (links.previous != end) {
                Links before = (Links) map.get(links.previous);
                map = map.put(links.previous, new Links(before.previous, links.next));
            }
            if (links.next != end) {
                Links after = (Links) map.get(links.next);
                map = map.put(links.next, new Links(links.previous, after.next));
            }
            Object first = current.first == info ? links.next : current.first;
            Object last = current.last == info ? links.previous : current.last;
            OrderedSet updated = map.size() == 0 ? OrderedSet.EMPTY : new OrderedSet(first, last, map);
            if (RecompositionLoop.running.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
