package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Bitmap helpers shared by the cutout, preview and image cache code. */
object BitmapUtils {

    /** Saves bitmap as a PNG under files/cutout; the file, or null when writing failed. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): File? {
        return try {
            val dir = File(context.filesDir, "cutout")
            dir.mkdirs()
            val file = File(dir, "cutout_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Throwable) {
            null
        }
    }

    /** The bytes the bitmap's pixels take in memory. */
    @JvmStatic
    fun getSizeInBytes(bitmap: Bitmap): Int = if (bitmap.isRecycled) 0 else bitmap.allocationByteCount

    /** Scales bitmap down to fit the screen; a bitmap that already fits is returned as it is. */
    @JvmStatic
    fun prepare(context: Context, bitmap: Bitmap): Bitmap {
        val metrics = context.resources.displayMetrics
        val maxWidth = max(metrics.widthPixels, 1)
        val maxHeight = max(metrics.heightPixels, 1)
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
            return bitmap
        }
        val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap,
            max((bitmap.width * scale).roundToInt(), 1),
            max((bitmap.height * scale).roundToInt(), 1),
            true
        )
    }

    /** Turns bitmap upright for an EXIF orientation code; 1 and unknown codes change nothing. */
    @JvmStatic
    fun rotateByOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.postScale(-1.0f, 1.0f)
            3 -> matrix.postRotate(180.0f)
            4 -> matrix.postScale(1.0f, -1.0f)
            5 -> {
                matrix.postRotate(90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            6 -> matrix.postRotate(90.0f)
            7 -> {
                matrix.postRotate(-90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            8 -> matrix.postRotate(-90.0f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
