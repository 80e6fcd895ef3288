package unnamed;

/** A screen whose lottie animation takes a mask picture (DrawableTarget kind 5 hands it the loaded bitmap). */
public interface LottieMaskHost {
    LottieMaskViews getBinding();
}
