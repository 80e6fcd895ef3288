package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

/**
 * A widget placed on the home screen (table appWidgets): the launcher's appWidgetId bound to the
 * widget it shows.
 */
data class AppWidgetEntity(
    var appWidgetId: Int = -1,
    var key: String = "",
    var position: Int = -1,
    var size: Int = 1,
    var type: Int = 8,
    var flipInterval: Int = 0,
    var picList: List<String> = emptyList(),
    var watermarked: Boolean = false
) : Serializable {

    constructor(appWidgetId: Int, entity: MyWidgetEntity) : this(
        appWidgetId = appWidgetId,
        key = entity.key,
        position = entity.position,
        size = entity.size,
        type = entity.type,
        flipInterval = entity.flipInterval,
        picList = entity.picList,
        watermarked = entity.watermarked
    )
}
