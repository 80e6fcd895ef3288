package unnamed

import android.content.res.Resources
import com.elbelix.plugin.model.CenterControllerConfig

/**
 * The control centre's look: the app's config (set once at start) and the colours the DIY
 * control tints its shapes with.
 */
object DiyColors {

    @JvmField
    var config: CenterControllerConfig = CenterControllerConfig()

    // Tints of the four selectable DIY control tiles.
    const val selectedColor1 = "#FF3B82F6"
    const val selectedColor2 = "#FF22C55E"
    const val selectedColor3 = "#FFF59E0B"
    const val selectedColor4 = "#FFEF4444"

    // A DIY shape icon when its control is on, and when it is off.
    const val shapeIconOnColor = "#FFFFFFFF"
    const val shapeIconOffColor = "#80FFFFFF"

    const val soundSlideTintColor = "#FFFFFFFF"

    val parentDrawableId: Int
        get() = config.parentDrawableId

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
