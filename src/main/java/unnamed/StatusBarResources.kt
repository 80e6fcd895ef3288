package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import com.elbelix.plugin.model.StatusBarPackSpec
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView

/**
 * What a downloaded status bar pack holds, loaded off the main thread by WidgetUpdateCoroutine:
 * the spec and the decoded bitmaps, font and animation of the pack folder. Files the pack lacks
 * stay null.
 */
class StatusBarResources(
    val spec: StatusBarPackSpec,
    val backgroundView: Bitmap?,
    val fontTypeface: Typeface?,
    val iconMap: Map<String, Bitmap>,
    val batteryView: Bitmap?,
    val batteryChargeView: Bitmap?,
    val pagEmojiView: Bitmap?,
    val pagPath: String?,
    val pagWidth: Int?,
    val pagHeight: Int?
) {
    /** Frees the bitmaps of a load the view did not take over. */
    fun release() {
        backgroundView?.recycle()
        iconMap.values.forEach { it.recycle() }
        batteryView?.recycle()
        batteryChargeView?.recycle()
        pagEmojiView?.recycle()
    }
}

/**
 * Applies a loaded pack to the bar. Returns false, taking nothing over, when a newer load has
 * replaced this one (requestId no longer current) or the pack could not be read.
 */
fun StatusBarView.applyStatusBar(context: Context, key: String, requestId: Int, resources: StatusBarResources?): Boolean {
    if (requestId != StatusBarController.loadRequestId || resources == null) return false
    val spec = resources.spec
    reset()
    setContentHeight(context.dipToPx(spec.height.coerceAtLeast(1)))
    setContentStartPadding(context.dipToPx(spec.paddingStart))
    setContentEndPadding(context.dipToPx(spec.paddingEnd))
    setBatteryPercentTextSize(context.dipToPx(spec.batteryTextSize))
    DiyControllerThemeHelper.parseColorOrNull(spec.batteryTextColor)?.let { setBatteryPercentColor(it) }
    resources.backgroundView?.let { setBarBackgroundImage(it) }
    resources.fontTypeface?.let { setPackTypeface(it) }
    resources.iconMap.forEach { (iconKey, bitmap) -> iconForKey(iconKey)?.setImageBitmap(bitmap) }
    resources.batteryView?.let { setBatteryIconBitmap(it) }
    resources.batteryChargeView?.let { setBatteryEmojiBitmap(it) }
    resources.pagEmojiView?.let { setEmojiBitmap(it) }
    resources.pagPath?.let { path ->
        setEmojiAnimation(path)
        val width = resources.pagWidth
        val height = resources.pagHeight
        if (width != null && height != null) applyEmojiAnimationSize(width, height)
    }
    StatusBarController.contentHeightDp = spec.height.takeIf { it > 0 }
    return true
}
