package unnamed;

public final class CornerRadii {
    public static final CornerSizeValue ZERO_DP = new CornerSizeValue(0.0f);
    public final CornerExtent topLeft;
    public final CornerExtent topRight;
    public final CornerExtent bottomRight;
    public final CornerExtent bottomLeft;

    /**
     * The parameter order (topLeft, bottomLeft, topRight, bottomRight) differs from the field
     * order, so check the argument order at each call.
     */
    public CornerRadii(CornerExtent topLeft, CornerExtent bottomLeft, CornerExtent topRight, CornerExtent bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
