/*
 * Shows a whole list in a RecyclerView using SourceBriefListAdapter's card holder and the
 * item_source_brief layout. Taps are reported to listener by adapter position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/** Cards of a whole (not paged) source list, such as the results of an image search. */
class GridAdapter : RecyclerView.Adapter<SourceBriefListAdapter.CardHolder>() {
    var items: List<Any> = emptyList()
    var listener: ListItemClickListener? = null

    fun submitList(list: List<Any?>) {
        // Nulls are dropped, so positions count only the non-null items, and every row is rebound.
        items = list.filterNotNull()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceBriefListAdapter.CardHolder =
        SourceBriefListAdapter.CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_source_brief, parent, false))

    override fun onBindViewHolder(holder: SourceBriefListAdapter.CardHolder, position: Int) {
        // An item that is not a SourceBrief binds null.
        holder.bind(items[position] as? SourceBrief)
        // The position and listener are read at click time, so both follow moves and later
        // changes.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
