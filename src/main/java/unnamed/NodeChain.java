package unnamed;

/** The wrappers around a layout node's content; a hit test starts at the outermost. */
public final class NodeChain {
    public GroupFlags outerWrapper;

    public NodeChain(GroupFlags outerWrapper) {
        this.outerWrapper = outerWrapper;
    }
}
