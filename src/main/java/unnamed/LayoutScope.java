package unnamed;

/** A layout pass's scope: the layout node it measures and places (a LayoutNodeState). */
public final class LayoutScope {
    public Object node;
}
