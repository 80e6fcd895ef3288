/*
 * Holds a default TimingSpec and a composable helper that keeps one ViewOverlayFactory across
 * recompositions. The helper keys the factory on its inputs inside nested composer groups.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final TimingSpec DEFAULT_PARAMS = new TimingSpec(15, EasingCurves.STANDARD, 0);

    public static final ViewOverlayFactory rememberChecked(ComposerScope composer, int i, int i2) {
        composer.startGroup(1635163520);
        Object obj = ComposerSlots.EMPTY;
        ProgressCallback2 colorState = StateUtils.rememberUpdated(new PackedColor(PackedColor.NONE), composer);
        Boolean flag = Boolean.valueOf(true);
        Dimension dimension = new Dimension(Float.NaN);
        composer.startGroup(-3686552);
        // The factory is rebuilt only when the flag or the dimension reports a change, or when
        // nothing has been remembered yet. Otherwise the stored instance is returned.
        boolean changed = composer.changed(flag) | composer.changed(dimension);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == obj) {
            remembered = new ViewOverlayFactory(true, colorState);
            composer.updateRememberedValue(remembered);
        }
        // Both groups opened above must be closed, inner first, before returning.
        composer.endGroup(false);
        ViewOverlayFactory viewOverlayFactory = (ViewOverlayFactory) remembered;
        composer.endGroup(false);
        return viewOverlayFactory;
    }
}
