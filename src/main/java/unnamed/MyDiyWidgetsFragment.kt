package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.themekit.widgets.themes.R
import java.util.Collections

/**
 * Deletion dialog and selection panel come from BillListFragment; this class only supplies the
 * titles, message and adapter.
 */
class MyDiyWidgetsFragment : BillListFragment() {

    val pageKey: String = "A_My_Diy_Wi"
    private val adapterLazy = lazy { WidgetSelectionAdapter() }
    private val adapter: WidgetSelectionAdapter by adapterLazy

    override fun refresh() {
        if (panelState != PanelState.CLOSE) {
            adapter.setSelectionMode(false)
            panelState = PanelState.CLOSE
            (binding.actionButton as TextView).isVisible = false
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_widget)

    override fun getDialogMessage(): String = pageKey

    override fun onItemsChanged() {
        // Enters delete mode once; later calls return early so an open selection is not reset.
        if (panelState == PanelState.DELETE) {
            return
        }
        adapter.setSelectionMode(true)
        panelState = PanelState.DELETE
        (binding.actionButton as TextView).isVisible = true
        (binding.actionButton as TextView).text = getString(R.string.chosen_n_widgets, 0)
        (binding.actionButton as TextView).isEnabled = false
    }

    // Keys of the selected widgets that have a non-empty key.
    fun getSelectedKeys(): ArrayList<String>? {
        return Collections.unmodifiableList(adapter.items)?.filter {
            it.isSelected && !it.key.isNullOrEmpty()
        }?.map { it.key.orEmpty() } as? ArrayList<String>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity ?: return
        gridLayoutManager.spanSizeLookup = WidgetSpanSizeLookup(this, 5)
        (binding.recyclerView as RecyclerView).adapter = adapter
        adapter.itemListener = SelectionListener(this, 0)
        // Only these three widget ids are loaded; each database change resubmits the whole list.
        val widgetList = listOf("Widget_1_DIY", "Widget_2_DIY", "Widget_3_DIY")
        ServiceLocator.database().myWidgetDao().getDiyWidgets(widgetList).observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        (binding.actionButton as TextView).setOnClickListener(DiyClickListener(this, 0))
    }
}
