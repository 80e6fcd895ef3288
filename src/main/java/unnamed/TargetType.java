/*
 * Four constants listing target kinds, with no fields or behavior of their own.
 */
package unnamed;

public enum TargetType {
    CONTROL_WALLPAPER_LIVE,
    ICON,
    ICON_SINGLE,
    WIDGET;

    private TargetType() {
    }
}
