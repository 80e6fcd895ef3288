package unnamed

/**
 * The wallpaper install page's grid: one card per wallpaper of the theme. [adapter] carries the page
 * the cards read their state from, and [itemClickAction] hears a tapped card.
 */
class ThemeInstallHolder(items: List<*>) : RecyclerAdapter() {
    @JvmField
    var adapter: DelegatingAdapter? = null

    @JvmField
    var itemClickAction: ListItemClickListener? = null

    /** Goods whose watermark unlock was asked for: their guide's button stays disabled. */
    @JvmField
    val disabledGoods = HashSet<String>()

    init {
        setItems(items)
    }

    override fun createItemHolder(viewType: Int): BaseItemHolder = MultiTypeViewHolder2(this, 8)

    override fun onItemClick(position: Int) {
        itemClickAction?.onItemClick(position)
    }
}
