package unnamed

import android.os.Bundle
import android.view.View
import com.themekit.widgets.themes.R

/**
 * The user's DIY icon packs with the delete mode of BillListFragment: packs are chosen, then
 * deleted from disk and from the database. A tapped pack opens in its editor by its key; in delete
 * mode a tap chooses or unchooses it, and the delete button (DownloadClickListener) deletes the chosen.
 */
class IconPackDeleteFragment : BillListFragment() {
    /** Keys of the packs chosen for deletion. */
    @JvmField
    val selectedKeys = LinkedHashSet<String>()
    private val packs = DiyIconPackAdapter(selectedKeys)

    fun getSelectedKeys(): ArrayList<String> = ArrayList(selectedKeys)

    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            packs.setSelectionMode(false)
            panelState = ChooserMode.CLOSE
            binding.actionView.visibility = View.GONE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_title)

    override fun getDialogMessage(): String = "A_My_Diy_Icon"

    override fun onItemsChanged() {
        if (panelState == ChooserMode.DELETE) return
        packs.setSelectionMode(true)
        panelState = ChooserMode.DELETE
        binding.actionView.visibility = View.VISIBLE
        binding.actionView.text = getString(R.string.chosen_n_icon, 0)
        binding.actionView.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = packs
        binding.recyclerView.adapter = packs
        // A tap opens the pack's editor or, in delete mode, counts the chosen (EventDispatcher3's list role); the saved
        // packs (ListCallback 12) follow the table.
        packs.itemListener = ItemListener { position, _ -> EventDispatcher3(this, 3).onItemClick(position) }
        binding.actionView.setOnClickListener(DownloadClickListener(this, 1))
        binding.loadingView.visibility = View.VISIBLE
        ServiceLocator.database().diyIconPackDao().getAll().observe(viewLifecycleOwner) { ListCallback(this, 12).invoke(it) }
    }
}
