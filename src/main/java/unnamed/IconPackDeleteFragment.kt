package unnamed

import android.os.Bundle
import android.view.View
import com.themekit.widgets.themes.R

/**
 * The user's DIY icon packs with the delete mode of BillListFragment: packs are chosen, then
 * deleted from disk and from the database. A tapped pack opens in its editor by its key.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packs = DiyIconPackAdapter()
        adapter = packs
        binding.recyclerView.adapter = packs
        // A tap opens the pack's editor (EventDispatcher3's list role); the saved packs (ListCallback 12) follow the table.
        packs.itemListener = ItemListener { position, _ -> EventDispatcher3(this, 3).onItemClick(position) }
        binding.loadingView.visibility = View.VISIBLE
        ServiceLocator.database().diyIconPackDao().getAll().observe(viewLifecycleOwner) { ListCallback(this, 12).invoke(it) }
    }
}
