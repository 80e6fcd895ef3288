/*
 * Lists the DIY widgets saved in the local database and lets the user choose some of them for
 * deletion. The adapter is filled from a DAO LiveData observed for the view's lifetime. Selection
 * mode is switched on by onItemsChanged and off by refresh, which also show or hide the action
 * button, and getSelectedKeys collects what is chosen.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.themekit.widgets.themes.R
import java.util.Collections

class MyDiyWidgetsFragment : BillListFragment() {

    val pageKey: String = "A_My_Diy_Wi"
    private val adapterLazy = lazy { WidgetSelectionAdapter() }
    private val diyAdapter: WidgetSelectionAdapter by adapterLazy

    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            diyAdapter.setSelectionMode(false)
            panelState = ChooserMode.CLOSE
            (binding.actionView as TextView).isVisible = false
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_widget)

    override fun getDialogMessage(): String = pageKey

    /**
     * Does nothing when delete mode is already on; otherwise the button shows zero chosen widgets
     * and stays disabled.
     */
    override fun onItemsChanged() {
        if (panelState == ChooserMode.DELETE) {
            return
        }
        diyAdapter.setSelectionMode(true)
        panelState = ChooserMode.DELETE
        (binding.actionView as TextView).isVisible = true
        (binding.actionView as TextView).text = getString(R.string.chosen_n_widgets, 0)
        (binding.actionView as TextView).isEnabled = false
    }

    // Keys of the selected widgets that have a non-empty key.
    fun getSelectedKeys(): ArrayList<String>? {
        // Null or empty keys are filtered out before map, so orEmpty only satisfies the type; the
        // result is null if the mapped list is not an ArrayList.
        return (Collections.unmodifiableList(diyAdapter.items) as List<WidgetItem>?)?.filter {
            it.isSelected && !it.key.isNullOrEmpty()
        }?.map { it.key.orEmpty() } as? ArrayList<String>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity ?: return
        gridLayoutManager.spanSizeLookup = WidgetSpanSizeLookup(this, 5)
        (binding.recyclerView as RecyclerView).adapter = diyAdapter
        diyAdapter.itemListener = SelectionListener(this, 0)
        // Only rows under these three keys are queried; each emission replaces the adapter's list.
        val widgetList = listOf("Widget_1_DIY", "Widget_2_DIY", "Widget_3_DIY")
        ServiceLocator.database().myWidgetDao().getDiyWidgets(widgetList).observe(viewLifecycleOwner) {
            diyAdapter.submitList(it)
        }
        (binding.actionView as TextView).setOnClickListener(DiyClickListener(this, 0))
    }
}
