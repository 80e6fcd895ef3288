package unnamed;

/**
 * What a stroke on the cutout canvas does to the mask: the brush keeps more of the photo, the
 * eraser removes it.
 */
public enum CutoutTool {
    BRUSH,
    ERASER,
}
