package unnamed

import android.view.View
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPack
import com.themekit.widgets.themes.R

/**
 * The user's saved DIY icon packs (IconPackDeleteFragment's list), each shown by its first icon with
 * a picture in the pack's folder (the first commit's DiyIconViewHolder), else its add placeholder.
 * In selection mode a tap chooses or unchooses the pack (its key in [chosen]), shown by its mark.
 */
class DiyIconPackAdapter(private val chosen: MutableSet<String>) : RecyclerAdapter() {
    private var selecting = false

    /** Entering or leaving selection mode clears the choice. */
    fun setSelectionMode(selecting: Boolean) {
        this.selecting = selecting
        chosen.clear()
        notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
        if (selecting) {
            val key = (items[position] as DiyIconPackEntity).key
            if (!chosen.remove(key)) chosen.add(key)
            notifyItemChanged(position)
        }
    }

    override fun createItemHolder(viewType: Int): BaseItemHolder = object : BaseItemHolder() {
        val icon = DiyIconViewHolder(1)
        lateinit var mark: View

        override fun getLayoutId(): Int = R.layout.item_one_icon

        override fun bindViews() {
            icon.itemView = itemView
            icon.bindViews()
            mark = itemView.findViewById(R.id.icon_select_mark)!!
        }

        override fun bind(item: Any?) {
            val pack = item as DiyIconPackEntity
            icon.packDir = pack.key
            icon.bind(0, pack.iconList?.list?.firstOrNull { DiyStorage.getIconDiyJpgFile(context, pack.key, it.icon).exists() } ?: DiyIconPack())
            mark.visibility = if (selecting) View.VISIBLE else View.GONE
            mark.isSelected = pack.key in chosen
        }
    }
}
