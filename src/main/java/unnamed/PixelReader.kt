package unnamed

import android.graphics.Bitmap
import android.graphics.Rect

/** Reads the pixels of a bitmap region. */
class PixelReader {
    companion object {
        /** The ARGB pixels of area, row by row. */
        @JvmStatic
        fun readPixels(bitmap: Bitmap, area: Rect): IntArray {
            val pixels = IntArray(area.width() * area.height())
            bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
            return pixels
        }
    }
}
