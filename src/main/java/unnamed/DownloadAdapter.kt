package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * The grid of a "My downloads" list: each downloaded item's thumbnail. In selection mode a tap
 * toggles the item's selection; itemClickHandler hears every tap after that.
 */
class DownloadAdapter @JvmOverloads constructor(
    val type: ContentType = ContentType.NO_VALUE,
    val showType: Boolean = false,
) : RecyclerView.Adapter<DownloadAdapter.Holder>() {
    val items: MutableList<SourceBrief> = ArrayList()
    var itemClickHandler: ListItemClickListener? = null
    /** Hears the number of selected items after each toggle in selection mode. */
    var selectionListener: ((Int) -> Unit)? = null
    var selecting = false
        private set

    constructor(showType: Boolean) : this(ContentType.NO_VALUE, showType)

    /** Replaces the list with [list]. */
    fun updateItems(list: List<SourceBrief>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Entering or leaving selection mode clears every selection. */
    fun setSelectionMode(selecting: Boolean) {
        this.selecting = selecting
        for (item in items) item.isSelected = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.image).load(item.thumb).into(holder.image)
        holder.check.visibility = if (selecting) View.VISIBLE else View.GONE
        holder.check.isChecked = item.isSelected
        holder.itemView.setOnClickListener {
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            if (selecting) {
                items[index].isSelected = !items[index].isSelected
                notifyItemChanged(index)
                selectionListener?.invoke(items.count { it.isSelected })
            }
            itemClickHandler?.onItemClick(index)
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.download_image)!!
        val check: CheckBox = view.findViewById<CheckBox>(R.id.download_check)!!
    }
}
