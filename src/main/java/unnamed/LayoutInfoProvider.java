package unnamed;

/** What a layout pass reads from its host: the density, the clock and the layout direction. */
public interface LayoutInfoProvider {
    DensityRef getBinding();

    long getCurrentTimeMillis();

    LayoutDirectionRef getLayoutDirection();
}
