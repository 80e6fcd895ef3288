package unnamed;

/**
 * The cutout screen's steps, in panel order: pick the photo, look at the cut-out result, edit
 * the mask by hand.
 */
public enum CutoutStep {
    PICK,
    RESULT,
    EDIT,
}
