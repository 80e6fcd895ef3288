/*
 * Hosts LayerView children that are drawn but never measured or laid out. It measures itself as 0
 * by 0 and hides its children from the child count except while its own dispatchDraw runs.
 * drawLayer lets a child be drawn onto the native canvas behind a DrawCanvas.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import com.themekit.widgets.themes.R

open class LayerContainerView(context: Context) : ViewGroup(context) {
    init {
        clipChildren = false
        setTag(R.id.hide_in_inspector_tag, true)
    }

    @JvmField
    var dispatchingDraw = false

    fun drawLayer(canvas: DrawCanvas, child: LayerView, drawingTime: Long) {
        super.drawChild((canvas as AndroidDrawCanvas).nativeCanvas, child, drawingTime)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // super.getChildCount is used because the overridden count reports 0 here; one invalidated
        // child is enough to redraw every child through super.dispatchDraw, and with none nothing
        // is drawn.
        val childCount = super.getChildCount()

        for (i in 0 until childCount) {
            val childView = getChildAt(i) as LayerView
            if (!childView.isInvalidated) continue

            dispatchingDraw = true
            try {
                super.dispatchDraw(canvas)
            } finally {
                dispatchingDraw = false
            }
            return
        }
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Reports the real count only inside dispatchDraw, so ViewGroup code that runs outside it sees
     * no children.
     */
    override fun getChildCount() =
        if (dispatchingDraw) super.getChildCount() else 0
}
