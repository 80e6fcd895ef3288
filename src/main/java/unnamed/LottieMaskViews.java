package unnamed;

/** The views of a LottieMaskHost: the animation that shows the mask picture. */
public final class LottieMaskViews {
    public final LottieMaskView lottieView;

    public LottieMaskViews(LottieMaskView lottieView) {
        this.lottieView = lottieView;
    }
}
