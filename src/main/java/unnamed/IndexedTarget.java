package unnamed;

/** Takes a value together with the index it belongs to. */
public interface IndexedTarget {
    void deliver(int index, Object value);
}
