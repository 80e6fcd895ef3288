/*
 * Holds shared styling constants that are built once when the class loads: a ShadowStyle made from
 * StyleParams.DEFAULT and three FractionalInsets presets given as fractions.
 */
package unnamed;

public abstract class ThemePaddings {

    public static final ShadowStyle shadowStyle;

    public static final FractionalInsets wideInsets;

    public static final FractionalInsets narrowInsets;

    public static final FractionalInsets compactInsets;

    static {
        StyleParams shadowConfig = StyleParams.DEFAULT;
        shadowStyle = new ShadowStyle(shadowConfig);
        wideInsets = new FractionalInsets(0.16f, 0.24f, 0.08f, 0.24f);
        narrowInsets = new FractionalInsets(0.08f, 0.12f, 0.04f, 0.12f);
        // narrowInsets is exactly half of wideInsets in every value. compactInsets matches
        // narrowInsets except for the fourth value, which is 0.1 instead of 0.12.
        compactInsets = new FractionalInsets(0.08f, 0.12f, 0.04f, 0.1f);
    }
}
