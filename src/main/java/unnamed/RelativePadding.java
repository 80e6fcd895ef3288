package unnamed;

/** A view's padding by relative side: start and end follow the layout direction. */
public final class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
