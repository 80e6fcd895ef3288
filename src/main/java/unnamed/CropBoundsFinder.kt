package unnamed

import android.graphics.Color
import android.graphics.Rect
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

/**
 * Finds the bounds of a bitmap region's content: the edge scans run on [dispatcher], and [config]
 * says how small a box may be.
 */
class CropBoundsFinder(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val config: CropConfig) {

    /** Whether a pixel is content: visible where the bitmap has alpha, else unlike the region's first pixel. */
    fun isContent(pixels: IntArray, index: Int, hasAlpha: Boolean): Boolean =
        if (hasAlpha) Color.alpha(pixels[index]) != 0 else pixels[index] != pixels[0]
}

/** How small a found box may be. */
class CropConfig(@JvmField val sizePolicy: SizePolicy)

/** The smallest side a box may have: percent of the region's shorter side. */
class SizePolicy {
    fun minimumSize(width: Int, height: Int, percent: Int): Int = minOf(width, height) * percent / 100
}

/** The four sides of a region. */
enum class Edge { Top, Bottom, Left, Right }

/** Scans the rows of a region from the top or the bottom: the first row holding content (in bitmap coordinates), or null. */
class VerticalEdgeScan(
    val finder: CropBoundsFinder, val edge: Edge, val rect: Rect, val pixels: IntArray, val hasAlpha: Boolean,
    continuation: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val width = rect.width()
        val rows = if (edge == Edge.Top) 0 until rect.height() else (rect.height() - 1) downTo 0
        for (y in rows) {
            for (x in 0 until width) {
                if (finder.isContent(pixels, y * width + x, hasAlpha)) return rect.top + y
            }
        }
        return null
    }
}

/**
 * Scans the columns of a region, between the rows found by the vertical scans, from the left or the
 * right: the first column holding content (in bitmap coordinates), or null.
 */
class HorizontalEdgeScan(
    val finder: CropBoundsFinder, val edge: Edge, val rect: Rect, val pixels: IntArray, val hasAlpha: Boolean,
    val verticalEdges: List<*>, continuation: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val width = rect.width()
        val top = (verticalEdges[0] as Number).toInt() - rect.top
        val bottom = (verticalEdges[1] as Number).toInt() - rect.top
        val columns = if (edge == Edge.Left) 0 until width else (width - 1) downTo 0
        for (x in columns) {
            for (y in top..bottom) {
                if (finder.isContent(pixels, y * width + x, hasAlpha)) return rect.left + x
            }
        }
        return null
    }
}
