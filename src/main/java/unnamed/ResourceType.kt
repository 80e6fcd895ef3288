package unnamed

/** The kinds of resource a search can lead to; a text search that names one opens its tab. */
enum class ResourceType {
    THEME,
    WALLPAPER,
    WIDGET,
    ICON,
    CONTROL,
    AI,
    DIY_LIVE,
}
