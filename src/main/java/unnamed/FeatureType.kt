package unnamed

/** What an ad-unlock dialog unlocks; picks its texts and preview. */
enum class FeatureType {
    DEFAULT,
    THEME,
    ICON,
    CUSTOM_ICON,
    WIDGET,
    CUSTOM_WIDGET,
    WALLPAPER,
    CONTROL
}
