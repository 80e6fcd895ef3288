package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem

/** Redraws the placed widgets of an item; force redraws even an unchanged one. */
interface WidgetUpdater {
    fun update(item: WidgetItem, force: Boolean)
}
