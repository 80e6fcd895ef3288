/*
 * Lists downloaded DIY status-bar folders in a DownloadAdapter and lets the user select and delete
 * them. panelState switches between CLOSE and DELETE: onItemsChanged enters delete mode and shows
 * the action view, and refresh leaves it. loadBriefs does the file work on a background dispatcher
 * and moves every UI change onto the main context. Tapping the action view runs loadBriefs again
 * with the selected keys, which deletes the matching folders, relists the rest and leaves delete
 * mode. onResume reloads only outside delete mode.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class DiyStatusBarFragment : BillListFragment() {
    /**
     * Returned as the delete dialog's message.
     */
    val folderKey = "A_My_Download_Status_Bar"
    val selectionModel = DownloadAdapter()
    /**
     * Does nothing when already CLOSE; otherwise turns off selection, hides the action view and
     * notifies clickListener with a null view.
     */
    override fun refresh() {
        if (panelState != ChooserMode.CLOSE) {
            selectionModel.setSelectionMode(false)
            panelState = ChooserMode.CLOSE
            (binding.actionView as TextView).visibility = View.GONE
            clickListener?.onClick(null)
        }
    }
    override fun getDialogTitle() =
        getString(R.string.delete_res_title, getString(R.string.status_bar))
    override fun getDialogMessage() = folderKey
    /**
     * Does nothing when already in DELETE; otherwise turns on selection and shows a disabled
     * action view reading zero chosen items.
     */
    override fun onItemsChanged() {
        if (panelState != ChooserMode.DELETE) {
            selectionModel.setSelectionMode(true)
            panelState = ChooserMode.DELETE
            (binding.actionView as TextView).visibility = View.VISIBLE
            (binding.actionView as TextView).text = getString(R.string.chosen_n_res, 0, getString(R.string.status_bar))
            (binding.actionView as TextView).isEnabled = false
        }
    }
    /**
     * Without an activity it returns before the final block, so the loading view stays visible.
     */
    suspend fun loadBriefs(selectedStorageKeys: List<String>?) {
        val context = getActivity() ?: return
        try {
            val dir = DiyStorage.getStatusBarDiyFile(context, "")
            // A missing or non-directory folder leaves the adapter's items unchanged; the final
            // block still runs.
            if (dir.exists() && dir.isDirectory) {
                val setBriefsList = mutableListOf<SourceBrief>()
                dir.listFiles()?.filter {
                    // Only subfolders with a non-blank name and a preview.jpg count; all others
                    // are neither listed nor deleted.
                    !StringUtils.isBlank(it.name) && it.isDirectory && File(it, "preview.jpg").exists()
                }?.forEach {
                    // A folder whose name is in the key list is deleted and skipped; with null
                    // keys nothing is deleted. With keys ["a"] and folders a and b, a is removed
                    // and only b is listed.
                    if (selectedStorageKeys?.contains(it.name) == true) {
                        DiyStorage.deleteRecursively(it)
                        return@forEach
                    }
                    setBriefsList.add(
                        SourceBrief(
                            it,
                            ContentType.DIY_STATUS_BAR
                        )
                    )
                }
                if (setBriefsList.size > 1) {
                    // Sorting runs only when there are at least two briefs.
                    setBriefsList.sortWith(DateComparator(16))
                }
                // The result, also an empty one after a delete, goes to selectionModel; the
                // visibility updates below then show the list or the no-data view.
                withContext(CoroutineContextHolder.mainContext) {
                    selectionModel.updateItems(setBriefsList)
                }
            }
        } catch (e: Throwable) {
            // Any failure, a failed delete included, clears the adapter's list.
            e.printStackTrace()
            withContext(CoroutineContextHolder.mainContext) {
                selectionModel.updateItems(mutableListOf<SourceBrief>())
            }
        }
        // Reached after every load, listed or not; delete mode is left. The no-data view or the
        // list is shown based on selectionModel's current contents.
        withContext(CoroutineContextHolder.mainContext) {
            refresh()
            (binding.loadingView as LoadingIndicatorView).visibility = View.GONE
            (binding.noDataView as ListNoDataView).visibility = if (selectionModel.items.isEmpty()) View.VISIBLE else View.GONE
            (binding.recyclerView as RecyclerView).visibility = if (selectionModel.items.isEmpty()) View.GONE else View.VISIBLE
        }
    }
    /**
     * Collects the storage keys of selected items whose key is not blank; loadBriefs compares
     * these against folder names.
     */
    fun getSelectedKeys() = Collections.unmodifiableList(selectionModel.items)?.filter {
        it.isSelected && !StringUtils.isBlank(it.storageKey)
    }?.mapTo(ArrayList()) {
        it.storageKey
    }
    override fun onResume() {
        super.onResume()
        // Skipped in delete mode because loadBriefs calls refresh, which would leave delete mode
        // and replace the current selection.
        if (panelState != ChooserMode.DELETE) {
            (binding.loadingView as LoadingIndicatorView).visibility = View.VISIBLE
            ListFactory.lifecycleScope(viewLifecycleOwner).launch(CoroutineContextHolder.dispatcher) {
                loadBriefs(null)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One column, and existing decorations are removed first so that repeated view creation
        // does not stack spacing. The 8dp spacing becomes pixels through display density, for
        // example 16 px at density 2.0.
        gridLayoutManager.spanCount = 1
        while ((binding.recyclerView as RecyclerView).itemDecorationCount > 0) {
            (binding.recyclerView as RecyclerView).removeItemDecorationAt(0)
        }
        (binding.recyclerView as RecyclerView).addItemDecoration(
            GridSpacingDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8.0f,
                    view.context.resources.displayMetrics
                ).toInt(),
                0,
                2
            )
        )
        (binding.recyclerView as RecyclerView).setItemAnimator(null)
        (binding.recyclerView as RecyclerView).adapter = selectionModel
        (binding.noDataView as ListNoDataView).setTitleAndDescription(
            R.string.nothing_here_yet,
            R.string.explore_download_favorites
        )
        (binding.noDataView as ListNoDataView).setButtonText(R.string.explore_now)
        (binding.noDataView as ListNoDataView).setButtonOnClickListener {
            // The explore button goes through clickListener when one is set, otherwise it closes
            // the activity.
            if (clickListener != null) {
                clickListener?.onClick(null)
            } else {
                activity?.finish()
            }
        }
        (binding.actionView as TextView).setOnClickListener {
            // An empty selection still runs loadBriefs, which then only reloads the list and
            // leaves delete mode.
            getSelectedKeys()?.toTypedArray()?.let {
                ListFactory.lifecycleScope(viewLifecycleOwner).launch(CoroutineContextHolder.dispatcher) {
                    loadBriefs(it.toMutableList())
                }
            }
        }
        // The list stays hidden until loadBriefs decides between it and the no-data view.
        selectionModel.itemClickHandler = MultiFacetHandler(this, 0)
        (binding.recyclerView as RecyclerView).visibility = View.GONE
    }
}
