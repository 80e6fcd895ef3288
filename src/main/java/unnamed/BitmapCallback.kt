package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/** Hears a bitmap that is ready. */
fun interface BitmapCallback {
    fun onBitmap(bitmap: Bitmap)
}

/** Hands the bitmap to the callback (run on the main dispatcher by its caller). */
class BitmapLambda(private val callback: BitmapCallback, private val bitmap: Bitmap, completion: Continuation<*>?,
                   private val id: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        callback.onBitmap(bitmap)
        return Unit
    }
}
