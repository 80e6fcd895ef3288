package unnamed;

/** The callback a DIY mask cell keeps pending until its content is picked (DiyEditMaskView.pendingCallback). */
public interface MaskCallback {
}
