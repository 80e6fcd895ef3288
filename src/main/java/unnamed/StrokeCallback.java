package unnamed;

/**
 * Hears each stroke the cutout canvas commits into its mask.
 */
public interface StrokeCallback {
    void invoke(BrushStroke stroke);
}
