package unnamed;

/** The owner (host view) of a layout tree, as a layout pass reads it: its layout direction. */
public final class LayoutOwnerState {
    public LayoutDir layoutDirection;
}
