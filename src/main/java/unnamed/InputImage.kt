package unnamed

import android.graphics.Bitmap

/** An image handed to a detector, with its size. */
class InputImage(@JvmField val bitmap: Bitmap) {
    @JvmField
    val width: Int = bitmap.width

    @JvmField
    val height: Int = bitmap.height
}
