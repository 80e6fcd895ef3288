package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * A box of the quantizer's distinct colors, from lowerIndex to upperIndex (inclusive) of its
 * sorted color array. fitBox recomputes the 5-bit channel bounds and the pixel population.
 */
class Vbox(@JvmField val quantizer: ControlGuideSettingViews, @JvmField var lowerIndex: Int, @JvmField var upperIndex: Int) {
    @JvmField var population = 0
    @JvmField var minRed = 0
    @JvmField var maxRed = 0
    @JvmField var minGreen = 0
    @JvmField var maxGreen = 0
    @JvmField var minBlue = 0
    @JvmField var maxBlue = 0

    init {
        fitBox()
    }

    fun fitBox() {
        val colors = quantizer.first as IntArray
        val histogram = quantizer.second as IntArray
        var minR = Int.MAX_VALUE
        var minG = Int.MAX_VALUE
        var minB = Int.MAX_VALUE
        var maxR = Int.MIN_VALUE
        var maxG = Int.MIN_VALUE
        var maxB = Int.MIN_VALUE
        var count = 0
        for (i in lowerIndex..upperIndex) {
            val color = colors[i]
            count += histogram[color]
            val r = color shr 10 and 0x1f
            val g = color shr 5 and 0x1f
            val b = color and 0x1f
            if (r > maxR) maxR = r
            if (r < minR) minR = r
            if (g > maxG) maxG = g
            if (g < minG) minG = g
            if (b > maxB) maxB = b
            if (b < minB) minB = b
        }
        minRed = minR
        maxRed = maxR
        minGreen = minG
        maxGreen = maxG
        minBlue = minB
        maxBlue = maxB
        population = count
    }

}

/** One color found in an image and how many pixels have it. */
class ColorSwatch(@JvmField val rgb: Int, @JvmField val population: Int) {
    private var hslValues: FloatArray? = null

    /** Hue (0..360), saturation and lightness (0..1), computed once. */
    fun hsl(): FloatArray {
        val cached = hslValues
        if (cached != null) return cached
        val values = FloatArray(3)
        ColorUtils.RGBToHSL(Color.red(rgb), Color.green(rgb), Color.blue(rgb), values)
        hslValues = values
        return values
    }
}

/** A filter given to the quantizer; while any is given, near-white, near-black and skin-tone colors are left out. */
interface SwatchFilter
