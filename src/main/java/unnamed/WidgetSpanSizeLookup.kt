package unnamed

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Column spans of the widget grids, chosen by kind:
 * 4 (widget theme list, two columns): every third item, the medium widget, fills the row;
 * 5 (the user's DIY widgets): the header and medium and large widgets fill the row, small widgets
 * take one column. Other kinds give every item one column.
 */
class WidgetSpanSizeLookup(private val owner: Any?, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = when (kind) {
        4 -> if (position % 3 == 0) 2 else 1
        5 -> {
            val fragment = owner as MyDiyWidgetsFragment
            val adapter = fragment.binding.recyclerView.adapter
            if (adapter != null && adapter.getItemViewType(position) == 1) 1 else fragment.gridLayoutManager.spanCount
        }
        else -> 1
    }
}
