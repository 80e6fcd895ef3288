package unnamed

import android.graphics.Point

/** A view that can be resized in steps (step 0, then step 1) to a maximum size. */
interface WidgetContext {
    fun update(maxSize: Point, step: Int)
}
