package unnamed;

/** Where layouts sit on screen. */
public final class LayoutPositions {
    private LayoutPositions() {
    }

    /** The layout's top-left corner in root coordinates, as a PackedOffset value. */
    public static long positionInRoot(MeasuredLayout layout) {
        return layout.localToRoot(0L);
    }
}
