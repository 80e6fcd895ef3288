package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps around the cells of a grid: half of [horizontalSpace] on each side of a cell and half
 * of [verticalSpace] above and below it, with a full gap above the first [spanCount] cells.
 */
class GridSpacingDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontalSpace / 2
        outRect.right = horizontalSpace / 2
        outRect.top = if (position in 0 until spanCount) verticalSpace else verticalSpace / 2
        outRect.bottom = verticalSpace / 2
    }
}
