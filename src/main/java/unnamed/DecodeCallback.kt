package unnamed

import android.graphics.Bitmap

/** Called around an image decode: once the bitmap is decoded, and to reset the read buffer. */
interface DecodeCallback {
    fun onImageLoaded(vf: BitmapPool?, bitmap: Bitmap?)

    fun resetBuffer()
}
