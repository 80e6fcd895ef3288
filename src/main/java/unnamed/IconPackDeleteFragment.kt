package unnamed

import com.themekit.widgets.themes.R

/**
 * The user's DIY icon packs with the delete mode of BillListFragment: packs are chosen, then
 * deleted from disk and from the database.
 */
class IconPackDeleteFragment : BillListFragment() {
    /** Keys of the packs chosen for deletion. */
    @JvmField
    val selectedKeys = LinkedHashSet<String>()

    fun getSelectedKeys(): ArrayList<String> = ArrayList(selectedKeys)

    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            panelState = ChooserMode.CLOSE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_title)

    override fun getDialogMessage(): String = "A_My_Diy_Icon"

    override fun onItemsChanged() {
        panelState = ChooserMode.DELETE
    }
}
