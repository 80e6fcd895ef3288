package unnamed;

/** An x/y shift that DispatchHolder's kinds 26 and 28 add to a state's position. */
public final class OffsetHolder {
    public final int dx;
    public final int dy;

    public OffsetHolder(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
