package unnamed;

/**
 * Markers a LockFreeNode's next may hold instead of a node.
 */
public final class NodeMarkers {
    /** A node whose next is CLOSED is closed; getNext() returns null for it. */
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private NodeMarkers() {
    }
}
