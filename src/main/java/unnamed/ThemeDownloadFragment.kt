/*
 * Fragment that lists downloaded themes from the theme directory, one entry per name group, and
 * has a delete-selection mode. onViewCreated wires up the adapter, the empty view and the action
 * button, shows the loading view and starts reloadLocalThemes on the IO dispatcher. That method
 * scans the folders, deletes the groups named in its argument, and switches to Main to show either
 * the items or the empty state. onItemsChanged enters DELETE mode and refresh leaves it; both
 * toggle adapter selection and the action button, whose text tracks the selection count.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.Collections

class ThemeDownloadFragment : BillListFragment() {

    /**
     * Created on the first getAdapter call and shared by every later use.
     */
    val adapterLazy = lazy { DownloadAdapter() }
    val downloadThemeName = "A_My_Download_Theme"

    override fun getDialogMessage(): String = downloadThemeName

    override fun getDialogTitle(): String = getString(R.string.delete_res_title, getString(R.string.theme))

    override fun refresh() {
        // The mode is left only once; a further call while CLOSE does nothing, and clickListener
        // is not notified again.
        if (panelState != ChooserMode.CLOSE) {
            getAdapter().setSelectionMode(false)
            panelState = ChooserMode.CLOSE
            binding.actionView.isVisible = false
            clickListener?.onClick(null)
        }
    }

    override fun onItemsChanged() {
        if (panelState == ChooserMode.DELETE) {
            return
        }
        getAdapter().setSelectionMode(true)
        panelState = ChooserMode.DELETE
        binding.actionView.isVisible = true
        // The count starts at 0 with the button disabled until selectionListener reports a count.
        binding.actionView.text = getString(R.string.chosen_n_res, 0, getString(R.string.theme))
        binding.actionView.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return
        binding.recyclerView.adapter = getAdapter()
        binding.noDataView.setTitleAndDescription(R.string.nothing_here_yet, R.string.explore_download_favorites)
        binding.noDataView.setButtonText(R.string.explore_now)
        binding.noDataView.setButtonOnClickListener(ActionClickListener(this, 0))

        binding.actionView.setOnClickListener {
            // delete selected items
            showDeleteDialog(ActionClickListener(this, 2))
        }
        // The button is enabled only for a positive count; 3 selected items enable it and put 3 in
        // the chosen-count text.
        getAdapter().selectionListener = { count: Int ->
            binding.actionView.isEnabled = count > 0
            binding.actionView.text = getString(R.string.chosen_n_res, count, getString(R.string.theme))
        }
        binding.loadingView.isVisible = true
        binding.recyclerView.isVisible = false
        lifecycleScope.launch(Dispatchers.IO) {
            // Passing null deletes nothing and only builds the list.
            reloadLocalThemes(null)
        }
    }

    /**
     * Runs off the main thread, and views change only inside withContext(Main). Returns without
     * touching any view when no activity is attached.
     */
    suspend fun reloadLocalThemes(deletedThemes: ArrayList<String>?) {
        val act = activity ?: return
        try {
            val themeDir = File(DiyStorage.getThemeDir(act))
            val liveDir = File(DiyStorage.getLiveDir(act))
            val controlDir = File(DiyStorage.getControlDir(act))
            // Read before any deletion, so the check below sees the pack that was applied at the
            // start of this run.
            val currentPack = ControllerHelper.readApplyPreference(act)

            if (themeDir.exists() && themeDir.isDirectory) {
                val items = ArrayList<SourceBrief>()
                // all versions of a theme share the name part before "~"
                themeDir.listFiles { file -> file.isDirectory }?.groupBy {
                    val theme = it.name
                    // For example, folders "ocean", "ocean~2" and "sky" give group "ocean" with
                    // two folders and group "sky" with one.
                    val index = theme.indexOf("~")
                    if (index != -1) {
                        theme.substring(0, index)
                    } else {
                        theme
                    }
                }?.forEach {
                    val theme = it.key
                    // A null deletedThemes counts as no match, so every group is listed.
                    if (deletedThemes?.contains(theme) == true) {
                        // 删除类型不对应的其他主题数据，如在线主题中有主动态
                        // 只删除item对应item的theme数据
                        it.value.forEach { item: File ->
                            if (File(item, "config.json").exists()) {
                                // 存在多种类型，删除主动态、硬件
                                liveDir.listFiles()?.forEach { f ->
                                    if (f.isFile && f.name.endsWith(".mp4") && f.name.removeSuffix(".mp4").substringBefore("~") == theme) {
                                        // For theme "ocean", both "ocean~1.mp4" and "ocean.mp4" in
                                        // the live directory match and are removed.
                                        DiyStorage.deleteRecursively(f)
                                    }
                                }
                                controlDir.listFiles()?.forEach { f ->
                                    if (f.isDirectory && f.name.substringBefore("~") == theme) {
                                        DiyStorage.deleteRecursively(f)
                                        // The active control is cleared only when the current pack
                                        // is one of this theme's.
                                        if (!currentPack.isNullOrEmpty() &&
                                            currentPack.substringBefore("~") == theme) {
                                            resetCenterControl(act)
                                        }
                                    }
                                }
                            }
                            // The folder itself is removed whether or not it has config.json, and
                            // the group adds no item.
                            DiyStorage.deleteRecursively(item)
                        }
                    } else {
                        // Only the newest folder by lastModified represents the group in the list.
                        val mostRecent = it.value.maxByOrNull { v -> v.lastModified() }
                        if (mostRecent != null) {
                            // A config.json inside marks the entry as BIG_THEME; without one it is
                            // THEME.
                            val mn = if (File(mostRecent, "config.json").exists()) {
                                ContentType.BIG_THEME
                            } else {
                                ContentType.THEME
                            }
                            items.add(SourceBrief(mostRecent, mn))
                        }
                    }
                }
                // Newest first; a single item needs no sort.
                if (items.size > 1) {
                    items.sortWith(compareByDescending { it.lastModified })
                }
                // A non-empty list is shown on Main and the method returns, skipping the empty
                // state below.
                if (items.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        getAdapter().updateItems(items)
                        binding.recyclerView.isVisible = true
                        binding.loadingView.isVisible = false
                    }
                    return
                }
            }
        } catch (e: Throwable) {
            // Any failure while scanning or deleting falls through to the empty state.
            e.printStackTrace()
        }
        // Reached when the directory is missing, when no entries remain after deletion, or when
        // scanning threw.
        withContext(Dispatchers.Main) {
            getAdapter().updateItems(emptyList())
            binding.recyclerView.isVisible = true
            binding.noDataView.isVisible = true
            binding.loadingView.isVisible = false
        }
    }

    fun getAdapter(): DownloadAdapter {
        return adapterLazy.value
    }

    fun getSelectedKeys(): ArrayList<String> {
        // Keeps the items that are selected and have a non-empty key, in adapter order.
        return Collections.unmodifiableList(getAdapter().items).filter {
            (it as SourceBrief).isSelected && !it.key.isNullOrEmpty()
        }.map {
            (it as SourceBrief).key ?: ""
        } as ArrayList<String>
    }
}
