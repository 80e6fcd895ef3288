/*
 * A paged card list of sources. AsyncPagedListDiffer holds the current PagedList, works out
 * changes between lists handed to submitList, and calls back into this adapter, while getItem and
 * getItemCount read through it. Each card is filled by CardHolder.bind, and a tap reports the
 * card's current adapter position to listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R

/**
 * Cards of a paged source list: thumbnail, name and a lock badge on ad-locked sources. A tap is
 * passed on to [listener] with the card's position.
 */
class SourceBriefListAdapter() : RecyclerView.Adapter<SourceBriefListAdapter.CardHolder>() {
    @JvmField
    val differ = AsyncPagedListDiffer(this, SAME_SOURCE)
    var listener: ListItemClickListener? = null

    /** The source type and list key of the list this adapter shows, the caller's list flag and its edit mode. */
    @JvmField var listType: ContentType? = null
    @JvmField var listKey: String = ""
    @JvmField var listFlag: Boolean = true
    @JvmField var editMode: Boolean = false

    /**
     * Fills the list settings; the no-arg constructor leaves listType null, listKey empty,
     * listFlag true and editMode false.
     */
    constructor(listType: ContentType, listKey: String, listFlag: Boolean, editMode: Boolean) : this() {
        this.listType = listType
        this.listKey = listKey
        this.listFlag = listFlag
        this.editMode = editMode
    }

    fun submitList(list: PagedList<SourceBrief>?) = differ.submitList(list)

    /**
     * AsyncPagedListDiffer.getItem also marks this position as accessed, which lets the PagedList
     * load nearby pages, and gives null for a placeholder that is not loaded yet.
     */
    fun getItem(position: Int): SourceBrief? = differ.getItem(position)

    override fun getItemCount(): Int = differ.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_source_brief, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.bind(getItem(position))
        // The position is read at tap time rather than bind time, so it follows moves; it is
        // NO_POSITION (-1) for a card that is being removed, and that value is passed on as is.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The `!!` makes a layout without any one of these ids fail when the holder is created,
         * not later when it is bound.
         */
        private val thumb: ImageView = view.findViewById(R.id.source_thumb)!!
        private val name: TextView = view.findViewById(R.id.source_name)!!
        private val lock: View = view.findViewById(R.id.source_lock)!!

        /**
         * A null brief (a placeholder) shows an empty name and hides the lock badge.
         */
        fun bind(brief: SourceBrief?) {
            name.text = brief?.name ?: ""
            // The badge shows only when the source is ad-locked and the user is not premium.
            lock.visibility = if (brief != null && brief.isAdLocked && !IapManager.isPremium()) View.VISIBLE else View.GONE
            Glide.with(thumb).load(brief?.thumb).into(thumb)
        }
    }

    companion object {
        val SAME_SOURCE = object : DiffUtil.ItemCallback<SourceBrief>() {
            // Cards count as the same item when their keys match, and are rebound only when equals
            // says the contents changed.
            override fun areItemsTheSame(oldItem: SourceBrief, newItem: SourceBrief) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: SourceBrief, newItem: SourceBrief) = oldItem == newItem
        }
    }
}
