package unnamed;

/** A layout node as a layout pass reads it: its measured size (packed IntSize) and its owner. */
public final class LayoutNodeState {
    public long size;
    public LayoutOwnerState owner;
}
