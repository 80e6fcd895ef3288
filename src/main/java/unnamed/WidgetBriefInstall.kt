package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

/**
 * The widget entity of a widget resource whose files are on disk: stored under the brief's storage
 * key, at position 0 in size 1, with the brief's widget type. Null when the brief has no storage key
 * or its files are missing.
 */
fun fullInstallWidget(brief: SourceBrief): MyWidgetEntity? {
    val key = brief.storageKey
    if (key.isEmpty()) return null
    if (!DiyStorage.getWidgetEntry(ServiceLocator.getInstance().context, key).exists()) return null
    return MyWidgetEntity(key, 0, 1, brief.widgetType)
}
