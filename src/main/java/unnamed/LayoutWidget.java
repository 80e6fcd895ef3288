package unnamed;

/**
 * A widget of the constraint layout solver: its anchors (types as AnchorType.ordinalOf counts them), its
 * dimension behaviours per orientation (1 fixed, 2 wrap content, 3 match constraint, 4 match parent),
 * its solved position and size.
 */
public class LayoutWidget {
    public final LayoutConstraint leftAnchor = new LayoutConstraint(this, 2);
    public final LayoutConstraint topAnchor = new LayoutConstraint(this, 3);
    public final LayoutConstraint rightAnchor = new LayoutConstraint(this, 4);
    public final LayoutConstraint bottomAnchor = new LayoutConstraint(this, 5);
    public final LayoutConstraint baselineAnchor = new LayoutConstraint(this, 6);
    public final int[] dimensionBehaviors = {1, 1};
    public String debugName;
    public int visibility;
    public boolean hasBaseline;
    /** The baseline's distance from the top. */
    public int topMargin;
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int horizontalPosition;
    public int verticalPosition;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }
}
