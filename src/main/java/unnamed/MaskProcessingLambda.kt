package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import java.nio.FloatBuffer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Cuts the subject out of the bitmap: each pixel keeps its colour, and its alpha is scaled by the
 * mask's foreground confidence for it (row by row, one value a pixel), so the background turns
 * transparent.
 */
class MaskProcessingLambda(
    @JvmField val segmenter: SubjectSegmenter,
    @JvmField val mask: FloatBuffer,
    @JvmField val bitmap: Bitmap,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return MaskProcessingLambda(segmenter, mask, bitmap, completion, kind)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as MaskProcessingLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        Intrinsics.throwOnFailure(result)
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val confidences = mask.duplicate()
        confidences.rewind()
        for (i in pixels.indices) {
            val confidence = if (confidences.hasRemaining()) confidences.get().coerceIn(0f, 1f) else 0f
            val pixel = pixels[i]
            pixels[i] = Color.argb((Color.alpha(pixel) * confidence).toInt(), Color.red(pixel), Color.green(pixel), Color.blue(pixel))
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
