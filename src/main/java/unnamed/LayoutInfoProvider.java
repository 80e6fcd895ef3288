package unnamed;

/** What a layout pass reads from its host: the density, the clock and the layout direction. */
public interface LayoutInfoProvider {
    DensityScope getBinding();

    long getCurrentTimeMillis();

    LayoutDir getLayoutDirection();
}
