package unnamed

/**
 * The kinds of resource the app lists, downloads and stores. typeId is the number the server and
 * the database use for the kind (SourceBrief.sourceType, FavoriteResEntity.type).
 */
enum class ContentType(val typeId: Int) {
    NO_VALUE(-1),
    THEME(0),
    STILL_WALLPAPER(1),
    WIDGET(2),
    ICON(3),
    LIVE_WALLPAPER(4),
    CONTROL(5),
    BIG_THEME(6),
    ANIMATED(7),
    AI(8),
    DIY_CONTROL(9),
    DIY_STATUS_BAR(10),
    DIY_WIDGET_XLARGE(11),
    DIY_LIVE_WALLPAPER(12);

    val sourceType: Int get() = typeId

    companion object {
        @JvmStatic
        fun fromValue(typeId: Int): ContentType = entries.firstOrNull { it.typeId == typeId } ?: NO_VALUE
    }
}
