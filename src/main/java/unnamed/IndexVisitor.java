package unnamed;

/** Visited with each element of a sequence and its index. */
public interface IndexVisitor {
    void onIndex(IndexedElement element, int index);
}
