package unnamed;

/** The custom targets a focus target names for each move direction (DEFAULT: none). */
public final class FocusLinks {
    public FocusRequesterRef next = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef previous = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef up = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef down = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef left = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef right = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef start = FocusRequesterRef.DEFAULT;
    public FocusRequesterRef end = FocusRequesterRef.DEFAULT;
}
