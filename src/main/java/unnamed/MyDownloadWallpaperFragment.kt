/*
 * Lists the wallpapers saved on the device (still, live, AI, extra still and DIY live videos) and
 * lets the user select and delete them. loadWallpapers scans each storage directory and groups
 * files by the name part before the first "~". It deletes every file of groups whose key is in
 * deletedKeys and lists only the newest file of each remaining group. It then switches to the main
 * thread to fill the adapter or show the empty view. onItemsChanged enters DELETE selection mode,
 * refresh returns to CLOSE, and getSelectedPaths turns the adapter's selected items into the
 * identifiers that deletion is keyed on.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyDownloadWallpaperFragment : BillListFragment() {
    /**
     * Returned unchanged as the dialog message.
     */
    @JvmField
    val wallpaperTag = "A_My_Download_Wallpaper"

    /**
     * Created on first access; the downloadAdapter getter casts this value, so the supplier must
     * produce a DownloadAdapter or the getter throws ClassCastException.
     */
    @JvmField
    val adapterHolder = lazy<Any?>(ValueSupplier2(2))

    /**
     * When true, onResume shows the loading view and launches a refresh coroutine.
     */
    @JvmField
    var loadPending: Boolean = false

    val downloadAdapter: DownloadAdapter
        get() = this.adapterHolder.value as DownloadAdapter

    override fun getDialogMessage(): String {
        return this.wallpaperTag
    }

    /**
     * The localized wallpapers label is passed as the format argument of the delete-title string.
     */
    override fun getDialogTitle(): String {
        val resources = getResources()
        val string = this.getString(R.string.traffic_redirecton_wallpapers)
        return resources.getString(R.string.delete_res_title, string)
    }

    /**
     * Works in two passes over a read-only view of the adapter items, first keeping selected items
     * and then mapping each to its identifier, so the result follows adapter order and is empty
     * when nothing is selected.
     */
    fun getSelectedPaths(): ArrayList<String> {
        val list = Collections.unmodifiableList(downloadAdapter.items)
        val list2: MutableList<SourceBrief> = ArrayList<SourceBrief>()
        for (next in list) {
            if ((next as SourceBrief).isSelected) {
                list2.add(next)
            }
        }
        val list3 = ArrayList<String>()
        for (sourceBrief in list2) {
            val localType = sourceBrief.localType
            // DIY wallpapers are identified by their instance name, all others by their key
            var localInstances: String? =
                if (localType === ContentType.DIY_LIVE_WALLPAPER) sourceBrief.localInstances else sourceBrief.key
            // An empty identifier is treated like null, so a selected item whose key is ""
            // contributes nothing.
            if (localInstances != null && localInstances.length <= 0) {
                localInstances = null
            }
            if (localInstances != null) {
                list3.add(localInstances)
            }
        }
        return list3
    }

    /**
     * Collects the downloaded wallpapers, deleting the files of those whose key is in [deletedKeys],
     * and shows the result on the main thread.
     */
    suspend fun loadWallpapers(deletedKeys: ArrayList<String>?) {
        // If the fragment is detached, it returns without touching any view, not even the empty
        // view.
        val activity = getActivity() ?: return
        // Any Throwable from the scan is printed and then falls through to the empty-state block
        // below.
        try {
            val wallpapers = ArrayList<SourceBrief>()
            // Insertion-ordered, and shared by the still, live and AI directories, so files from
            // different directories with the same key merge into one group: "sky~1.jpg" (still)
            // and "sky~2" (live) both land under "sky", and the newer file decides the listed
            // type.
            val groups = LinkedHashMap<String, MutableList<Pair<File, ContentType>>>()
            val stillDir = File(DiyStorage.getWallpaperDir(activity))
            val stillType = ContentType.STILL_WALLPAPER
            if (stillDir.exists() && stillDir.isDirectory) {
                val files = stillDir.listFiles(DownloadFileFilter(7))
                if (files != null) {
                    for (file in files) {
                        // For example, "sky~3.jpg" becomes "sky~3" and then "sky", and "sky.jpg"
                        // becomes "sky"; the suffix removal is case-sensitive, so ".JPG" stays in
                        // the key.
                        var key = file.name.removeSuffix(".jpg")
                        val index = key.indexOf("~")
                        if (index != -1) {
                            key = key.substring(0, index)
                        }
                        groups.getOrPut(key) { ArrayList() }.add(Pair(file, stillType))
                    }
                }
            }
            val liveDir = File(DiyStorage.getLiveDir(activity))
            if (liveDir.exists() && liveDir.isDirectory) {
                val files = liveDir.listFiles(DownloadFileFilter(8))
                if (files != null) {
                    for (file in files) {
                        // Live file names keep any extension; only the part from the first "~" is
                        // cut off.
                        var key = file.name
                        val index = key.indexOf("~")
                        if (index != -1) {
                            key = key.substring(0, index)
                        }
                        groups.getOrPut(key) { ArrayList() }.add(Pair(file, ContentType.LIVE_WALLPAPER))
                    }
                }
            }
            val aiDir = File(DiyStorage.getAiDir(activity))
            if (aiDir.exists() && aiDir.isDirectory) {
                val files = aiDir.listFiles(DownloadFileFilter(9))
                if (files != null) {
                    for (file in files) {
                        var key = file.name.removeSuffix(".jpg")
                        val index = key.indexOf("~")
                        if (index != -1) {
                            key = key.substring(0, index)
                        }
                        groups.getOrPut(key) { ArrayList() }.add(Pair(file, ContentType.AI))
                    }
                }
            }
            // A deleted key removes every file in its group, not just the newest, and the group is
            // then left out of the list.
            for ((key, value) in groups) {
                if (deletedKeys != null && deletedKeys.contains(key)) {
                    for (pair in value) {
                        DiyStorage.deleteRecursively(pair.first as File)
                    }
                    continue
                }
                // only the most recently modified file of each group is listed
                val newest = value.maxByOrNull { (it.first as File).lastModified() }
                if (newest != null) {
                    wallpapers.add(SourceBrief(newest.first as File, newest.second as ContentType))
                }
            }
            // Extra stills are grouped in their own map, so they never merge with the groups above
            // even when keys match.
            val extraStillDir = File(DiyStorage.getExtraStillWallpaperDir(activity))
            if (extraStillDir.exists() && extraStillDir.isDirectory) {
                val extraGroups = LinkedHashMap<String, MutableList<File>>()
                val files = extraStillDir.listFiles(WallpaperFileFilter(0))
                if (files != null) {
                    for (file in files) {
                        var key = file.name
                        val index = key.indexOf("~")
                        if (index != -1) {
                            key = key.substring(0, index)
                        }
                        extraGroups.getOrPut(key) { ArrayList() }.add(file)
                    }
                }
                for ((key, value) in extraGroups) {
                    if (deletedKeys != null && deletedKeys.contains(key)) {
                        for (file in value) {
                            DiyStorage.deleteRecursively(file)
                        }
                        continue
                    }
                    val newest = value.maxByOrNull { it.lastModified() }
                    if (newest != null) {
                        wallpapers.add(SourceBrief(newest, stillType).apply { sourceType = 6 })
                    }
                }
            }
            // Deletion here is matched against the numbered folder's name, not the wallpaper's
            // folder name, while the project directory to clean is looked up by that wallpaper
            // name.
            for ((folder, name) in scanVideoFolders(activity)) {
                if (deletedKeys != null && deletedKeys.contains(folder.name)) {
                    val projectDir = DiyStorage.getDiyLiveFile(activity, name)
                    if (projectDir.exists() && projectDir.isDirectory) {
                        val files = projectDir.listFiles()
                        if (files != null) {
                            for (file in files) {
                                // Only digit-named subdirectories are removed, so other files in
                                // the project directory remain.
                                if (file.isDirectory && file.name.all(Char::isDigit)) {
                                    DiyStorage.deleteRecursively(file)
                                }
                            }
                        }
                        // removeAll drops every occurrence of the name from the cache.
                        DiyProjectCache.names.removeAll(setOf(name))
                    }
                    continue
                }
                if (name.length > 8) {
                    wallpapers.add(SourceBrief(folder, ContentType.DIY_LIVE_WALLPAPER, templateKey = name))
                }
            }
            // Lists of 0 or 1 items are left unsorted.
            if (wallpapers.size > 1) {
                wallpapers.sortWith(BriefComparator(19))
            }
            // A non-empty result is shown and the method returns, so the empty-state block runs
            // only for an empty scan or after an exception.
            if (wallpapers.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    binding.loadingView.setVisibility(View.GONE)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                    downloadAdapter.updateItems(wallpapers)
                }
                return
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            binding.loadingView.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.GONE)
            binding.noDataView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Repeated calls while already in DELETE mode do nothing; on entry, the action view shows a
     * count of 0 and stays disabled.
     */
    override fun onItemsChanged() {
        if (this.panelState === ChooserMode.DELETE) {
            return
        }
        downloadAdapter.setSelectionMode(true)
        this.panelState = ChooserMode.DELETE
        binding.actionView.setVisibility(View.VISIBLE)
        binding.actionView.setText(
            this.getString(
                R.string.chosen_n_res,
                0,
                this.getString(R.string.traffic_redirecton_wallpapers)
            )
        )
        binding.actionView.setEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is launched on the main context with RefreshCoroutine mode 0, whereas
        // onViewCreated uses mode 1.
        if (this.loadPending) {
            binding.loadingView.setVisibility(View.VISIBLE)
            CoroutineUtils.launch(
                ListFactory.getScope(this),
                CoroutineContextHolder.mainContext,
                null,
                RefreshCoroutine(0, this) as Function2<Any?, Any?, Any?>,
                2
            )
        }
    }

    /**
     * Only acts outside CLOSE mode: it clears selection mode, hides the action view, and calls
     * clickListener (if set) with a null View.
     */
    override fun refresh() {
        if (this.panelState !== ChooserMode.CLOSE) {
            downloadAdapter.setSelectionMode(false)
            this.panelState = ChooserMode.CLOSE
            binding.actionView.setVisibility(View.GONE)
            val onClickListener = this.clickListener
            onClickListener?.onClick(null as View?)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without an activity, no view is wired and no load is started.
        if (this.getActivity() == null) {
            return
        }
        binding.recyclerView.setAdapter(downloadAdapter)
        binding.noDataView.setTitleAndDescription(R.string.nothing_here_yet, R.string.explore_download_favorites)
        binding.noDataView.setButtonText(R.string.explore_now)
        binding.noDataView.setButtonOnClickListener(DownloadedWallpaperClickListener(this, 0))
        binding.actionView.setOnClickListener(DownloadedWallpaperClickListener(this, 1))
        downloadAdapter.itemClickHandler = MultiFacetHandler(this, 1)
        // Loading is shown and the list hidden until the launched coroutine updates them.
        binding.loadingView.setVisibility(View.VISIBLE)
        binding.recyclerView.setVisibility(View.GONE)
        CoroutineUtils.launch(
            ListFactory.getScope(this),
            CoroutineContextHolder.mainContext,
            null,
            RefreshCoroutine(1, this) as Function2<Any?, Any?, Any?>,
            2
        )
        val tagger: ViewTagger = Analytics2.get()
        binding
    }

    companion object {
        /** Maps the newest numbered folder holding an mp4 of each DIY live wallpaper to the wallpaper's folder name. */
        @JvmStatic
        fun scanVideoFolders(fragmentActivity: FragmentActivity): LinkedHashMap<File, String> {
            // Returns an empty map when the DIY live directory is missing or unreadable.
            val linkedHashMap = LinkedHashMap<File, String>()
            val wallpaperDirCache = DiyStorage.wallpaperDirCache
            val file = File(DiyStorage.getDiyLiveDir(fragmentActivity))
            if (file.exists() && file.isDirectory()) {
                val listFiles = file.listFiles()
                if (listFiles != null) {
                    for (element in listFiles) {
                        // Only subfolders whose names are longer than 8 characters count as
                        // wallpapers.
                        if (element.isDirectory() && element.getName().length > 8) {
                            var listFiles2 = element.listFiles()
                            if (listFiles2 == null) {
                                listFiles2 = emptyArray<File>()
                            }
                            // Numbered folders are compared by numeric value, not as text: with
                            // subfolders "3", "12" and "abc", "12" is picked. A name too long for
                            // a Long counts as 0.
                            val file5 = listFiles2
                                .filter { it.isDirectory && it.name.all(Char::isDigit) }
                                .maxByOrNull { it.name.toLongOrNull() ?: 0L }
                            if (file5 != null) {
                                // Only the newest numbered folder is checked; if "12" has no mp4,
                                // the wallpaper is skipped even when "3" has one.
                                val listFiles3 = file5.listFiles()
                                if (listFiles3 != null) {
                                    val length3 = listFiles3.size
                                    for (i6 in 0 until length3) {
                                        // The extension check ignores case, so ".MP4" also
                                        // qualifies, and one matching file is enough to stop the
                                        // search.
                                        if (listFiles3[i6].isFile && listFiles3[i6]!!.getName().endsWith(".mp4", true)) {
                                            linkedHashMap.put(file5, element.getName())
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return linkedHashMap
        }

    }
}
