/*
 * Holds one shared ShadowStyle built from StyleParams.DEFAULT when the class first loads.
 */
package unnamed;

public abstract class ViewerDefaults {
    public static final ShadowStyle DEFAULT_STYLE;

    static {
        ShadowStyle style = new ShadowStyle(StyleParams.DEFAULT);
        DEFAULT_STYLE = style;
    }
}
