package unnamed;

/** A layout node as hit testing walks it: the node and the chain of wrappers around its content. */
public final class LayoutNodeRef {
    public final LayoutNode node;
    public final NodeChain nodes;

    public LayoutNodeRef(LayoutNode node, NodeChain nodes) {
        this.node = node;
        this.nodes = nodes;
    }
}
