package unnamed;

/**
 * Hit tests one kind of entity of a layout node (CodecAdapterFactory tests semantics): runs the test
 * down a node's wrapper chain, and tells which entries count and which nodes may be skipped.
 */
public interface NodeHitTester {
    void commitFrame(LayoutNodeRef node, long position, HitResultList results, boolean isTouchEvent, boolean inLayer);

    void onReset(NodeWrapper entry);

    Object unwrap(NodeWrapper entry);

    /** Whether the test goes on into node's children. */
    boolean isNotSkippable(LayoutNodeRef node);
}
