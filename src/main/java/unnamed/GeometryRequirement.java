package unnamed;

/**
 * A viewability requirement on the ad view itself: whether it must be visible, and its least
 * alpha, width and height (null: no bound).
 */
public final class GeometryRequirement {
    public final boolean visible;
    public final Float minAlpha;
    public final Float minWidth;
    public final Float minHeight;

    public GeometryRequirement(boolean visible, Float minAlpha, Float minWidth, Float minHeight) {
        this.visible = visible;
        this.minAlpha = minAlpha;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
