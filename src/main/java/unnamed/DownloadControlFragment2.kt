/*
 * Lists downloaded control packages from the control directory and lets the user switch into a
 * mode for selecting and deleting them. onViewCreated wires the adapter, the empty-state view and
 * the action view, then starts a ControlListTask on the IO context. loadDownloadFiles groups the
 * files by the part of the name before "~", deletes the groups named in hiddenKeyList and keeps
 * the newest file of each other group, then passes the list to a ControlListTask on the main
 * context. onItemsChanged enters delete mode and refresh leaves it, with panelState shared between
 * them so neither switch repeats.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.elbelix.plugin.views.LoadingIndicatorView
import com.themekit.widgets.themes.R
import java.io.File
import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DownloadControlFragment2: BillListFragment() {
    val controlTag = "A_My_Download_Control"
    /**
     * Created on the first getAdapter call, so the recycler view, the listeners and
     * getSelectedKeys all use one adapter instance.
     */
    private val adapterLazy = lazy { ConfigWrapper() }
    override fun refresh() {
        // Does nothing when the panel is already closed; otherwise it leaves delete mode, hides
        // the action view and notifies clickListener with a null view.
        if (panelState != ChooserMode.CLOSE) {
            getAdapter().setDeleteMode(false)
            panelState = ChooserMode.CLOSE
            (binding.actionView as TextView).visibility = View.GONE
            clickListener?.onClick(null)
        }
    }

    override fun getDialogTitle(): String = getString(R.string.delete_res_title, getString(R.string.controls))

    override fun getDialogMessage(): String = controlTag

    override fun onItemsChanged() {
        // Returning early keeps a repeated change from resetting the chosen-items label while
        // delete mode is already on.
        if (panelState == ChooserMode.DELETE) return
        getAdapter().setDeleteMode(true)
        // Delete mode starts with the action label at zero chosen items and disabled, so nothing
        // can be deleted until an item is selected.
        panelState = ChooserMode.DELETE
        (binding.actionView as TextView).visibility = View.VISIBLE
        (binding.actionView as TextView).text = getString(R.string.chosen_n_res, 0, getString(R.string.controls))
        (binding.actionView as TextView).isEnabled = false
    }

    fun getAdapter(): ConfigWrapper = adapterLazy.value

    /**
     * Only selected items with a non-empty key pass the filter, so the empty-string fallback in
     * map is never used; the result is a new mutable list.
     */
    fun getSelectedKeys(): ArrayList<String> = ArrayList(Collections.unmodifiableList(getAdapter().items)
        .filter { it.isSelected && !it.key.isNullOrEmpty() }
        .map { it.key ?: "" })

    /**
     * hiddenKeyList holds the base names of groups to delete; when it is null, no files are
     * deleted.
     */
    suspend fun loadDownloadFiles(hiddenKeyList: ArrayList<String>?) {
        val activity = activity
        // Without an activity no result is posted, so the loading view stays as it was.
        if (activity == null) return // Exit if activity is null

        try {
            val controlDir = File(DiyStorage.getControlDir(activity))
            val activeThemeName = ControllerHelper.readApplyPreference(activity)

            if (controlDir.exists() && controlDir.isDirectory) {
                val results = ArrayList<SourceBrief>()
                // LinkedHashMap keeps groups in directory-listing order until the result list is
                // sorted.
                val controlGroups = LinkedHashMap<String, ArrayList<File>>()

                // Group files by their base name (before "~")
                controlDir.listFiles(ZipFileFilter(4))?.forEach { f ->
                    val fileName = f.name
                    // For "clock~2" the base name is "clock"; a name without "~" is its own key.
                    val baseName = if (fileName.indexOf("~").let { idx -> if (idx != -1) fileName.substring(0, idx) else null } != null) fileName.substring(0, fileName.indexOf("~")) else fileName
                    controlGroups.getOrPut(baseName) { ArrayList() }.add(f)
                }

                controlGroups.forEach { (title, files) ->
                    if (hiddenKeyList?.contains(title) == true) {
                        files.forEach { DiyStorage.deleteRecursively(it) }
                        // The applied control is matched by its base name, so an applied "clock~3"
                        // triggers the reset when group "clock" is deleted.
                        if (!activeThemeName.isNullOrEmpty() && activeThemeName.substringBefore("~") == title) {
                            resetCenterControl(activity)
                        }
                    } else {
                        // Each group has at least one file, so one entry per visible group is
                        // listed: the file with the latest modification time.
                        files.maxByOrNull { it.lastModified() }?.let {
                            results.add(SourceBrief(it, ContentType.CONTROL))
                        }
                    }
                }

                if (results.size > 1) results.sortWith(DateComparator(14))
                if (results.isNotEmpty()) {
                    // Returning here skips the empty-result post at the end of the method.
                    withContext(CoroutineContextHolder.mainContext, ControlListTask(this, results, null, 18))
                    return
                }
            }
        } catch (e: Throwable) {
            // Any failure is only printed, and control falls through to the empty-result post.
            e.printStackTrace()
        }
        // Reached when the directory is missing, no groups remain, or an exception occurred; the
        // task gets a null list.
        withContext(CoroutineContextHolder.mainContext, ControlListTask(this, null, null, 9))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return
        val binding = binding
        (binding.recyclerView as RecyclerView).adapter = getAdapter()
        (binding.noDataView as ListNoDataView).setTitleAndDescription(R.string.nothing_here_yet, R.string.explore_download_favorites)
        (binding.noDataView as ListNoDataView).setButtonText(R.string.explore_now)
        (binding.noDataView as ListNoDataView).setButtonOnClickListener(ControlClickListener(this, 0))
        (binding.actionView as TextView).setOnClickListener(ControlClickListener(this, 1))
        getAdapter().selectionListener = TypedDelegate(this, 1)
        getAdapter().itemListener = TypedDelegate(this, 1)
        (binding.loadingView as LoadingIndicatorView).setVisibility(View.VISIBLE)
        (binding.recyclerView as RecyclerView).setVisibility(View.GONE)
        // The first load runs on the IO context while the loading view is shown and the list is
        // hidden.
        ListFactory.lifecycleScope(this).launch(CoroutineContextHolder.io, block = ControlListTask(this, null, null, 8))
        AppConfig.getInstance()
        binding
    }
}
