package unnamed;

/** Finds the semantics wrapper of a layout node. */
public final class SemanticsNodes {
    private SemanticsNodes() {
    }

    /** The node's semantics wrapper (its entity slot 2), or null when it has none. */
    public static SemanticsNodeWrapper findSemanticsWrapper(LayoutNodeRef node) {
        return (SemanticsNodeWrapper) node.node.entities[2];
    }
}
