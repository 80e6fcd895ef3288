package unnamed

/**
 * The kinds of resource the app lists, downloads and stores. typeId is the number the server and
 * the database use for the kind (SourceBrief.sourceType, FavoriteResEntity.type).
 */
enum class ContentType(val typeId: Int) {
    // The code switches on ordinals (PageChangeRouter, ThemeTabFragment, VipUnlockDialog,
    // SourceListFragment, ThemeItemHolder, TaskHolder): AI is 0, THEME 11, STILL_WALLPAPER 12,
    // ICON 13, WIDGET 14, LIVE_WALLPAPER 15, CONTROL 19, BIG_THEME 20, DIY_LIVE_WALLPAPER 21.
    // The UNUSED_n entries only hold those places; no code names them.
    AI(8),
    DIY_CONTROL(5),
    DIY_STATUS_BAR(10),
    DIY_WIDGET_XLARGE(11),
    ANIMATED(7),
    NO_VALUE(-1),
    STATUS_BAR(13),
    UNUSED_7(-1),
    UNUSED_8(-1),
    UNUSED_9(-1),
    UNUSED_10(-1),
    THEME(0),
    STILL_WALLPAPER(1),
    ICON(3),
    WIDGET(2),
    LIVE_WALLPAPER(4),
    UNUSED_16(-1),
    UNUSED_17(-1),
    UNUSED_18(-1),
    // 9: the favourites page keeps its control section under this number (FavoritesObserver).
    CONTROL(9),
    BIG_THEME(6),
    DIY_LIVE_WALLPAPER(12);

    val sourceType: Int get() = typeId

    companion object {
        @JvmStatic
        fun fromValue(typeId: Int): ContentType = entries.firstOrNull { it.typeId == typeId } ?: NO_VALUE
    }
}
