package unnamed

import android.graphics.Color
import kotlin.math.roundToInt

/** Colour arithmetic on averaged channels. */
object ColorMath {
    /**
     * Builds a colour from channel values in 0..255 (averages, so fractional); each is rounded. A
     * null alpha means the colour is opaque.
     */
    @JvmStatic
    fun compose(red: Float, green: Float, blue: Float, alpha: Float?): Int =
        Color.argb(alpha?.roundToInt() ?: 255, red.roundToInt(), green.roundToInt(), blue.roundToInt())
}
