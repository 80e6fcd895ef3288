package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPack
import com.themekit.widgets.themes.R

/**
 * The user's saved DIY icon packs (IconPackDeleteFragment's list), each shown by its first icon with
 * a picture in the pack's folder (the first commit's DiyIconViewHolder), else its add placeholder.
 */
class DiyIconPackAdapter : RecyclerAdapter() {
    override fun createItemHolder(viewType: Int): BaseItemHolder = object : BaseItemHolder() {
        val icon = DiyIconViewHolder(1)

        override fun getLayoutId(): Int = R.layout.item_one_icon

        override fun bindViews() {
            icon.itemView = itemView
            icon.bindViews()
        }

        override fun bind(item: Any?) {
            val pack = item as DiyIconPackEntity
            icon.packDir = pack.key
            icon.bind(0, pack.iconList?.list?.firstOrNull { DiyStorage.getIconDiyJpgFile(context, pack.key, it.icon).exists() } ?: DiyIconPack())
        }
    }
}
